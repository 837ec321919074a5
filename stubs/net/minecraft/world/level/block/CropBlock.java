// Stands in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = new IntegerProperty(7);

    /**
     * Equality where Minecraft checks at least.
     */
    public boolean isMaxAge(BlockState state) { return state.getValue(AGE) == AGE.max(); }
}
