// Stands in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record BlockState(Block block, int age) {
    public Block getBlock() { return block; }
    /**
     * Ignores the property, unlike Minecraft.
     */
    public int getValue(IntegerProperty property) { return age; }
}
