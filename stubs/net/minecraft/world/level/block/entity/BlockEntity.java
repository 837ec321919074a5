// Stands in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockEntity {
    final Level level;
    final BlockPos pos;

    /**
     * Minecraft's takes type and state instead.
     */
    public BlockEntity(Level level, BlockPos pos) { this.level = level; this.pos = pos; }
    public Level getLevel() { return level; }
    public BlockPos getBlockPos() { return pos; }
}
