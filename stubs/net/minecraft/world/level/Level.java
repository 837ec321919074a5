// Stands in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Difficulty;

public class Level {
    public boolean isClientSide;
    /**
     * Plain field; Minecraft reads level data.
     */
    public Difficulty difficulty = Difficulty.NORMAL;
    final ResourceKey<Level> dimension;

    public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
    public Difficulty getDifficulty() { return difficulty; }
    public ResourceKey<Level> dimension() { return dimension; }
}
