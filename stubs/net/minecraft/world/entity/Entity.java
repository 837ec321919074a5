// Stands in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    public Level level;

    public Level level() { return level; }
    /**
     * Fixed, unlike Minecraft.
     */
    public BlockPos blockPosition() { return new BlockPos(0, 64, 0); }
}
