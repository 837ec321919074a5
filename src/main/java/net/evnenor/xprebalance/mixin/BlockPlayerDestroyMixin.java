/*
 * Awards extra experience orbs on the server when a player breaks certain fully grown plants,
 * using a hook that runs after vanilla Block.playerDestroy has finished. Separate checks each
 * match one block type or class, read its age from the broken block's state, and drop a fixed
 * amount of XP at the block's center only when that age marks full growth.
 */
package net.evnenor.xprebalance.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChorusFlowerBlock;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Block.class)
public class BlockPlayerDestroyMixin {
    /**
     * TAIL runs the hook after the vanilla break handling, and the state parameter still holds the
     * block's state from before it was broken, so its age can be read.
     */
    @Inject(method = "playerDestroy", at = @At("TAIL"))
    private void onBreak(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool, CallbackInfo ci) {
        // Don't run client-side logic
        if (level.isClientSide) return;
        // Check if the block is mature
        Block block = state.getBlock();

        // - Break chorus flowers (5 XP)
        if (block.equals(Blocks.CHORUS_FLOWER)) {
            // If the flower has not fully grown, don't drop XP for it
            int age = state.getValue(ChorusFlowerBlock.AGE);
            // Returning here skips the rest of the method, not just this branch.
            if (age != 5) return;

            // Vec3.atCenterOf puts the orb in the middle of the block's cell, e.g. pos (10, 64,
            // -3) gives (10.5, 64.5, -2.5).
            ExperienceOrb.award((ServerLevel) level, Vec3.atCenterOf(pos), 5);
        }    

        // - Break crops (1 XP)
        if (block instanceof CropBlock crop) {
            // Only drop XP for ripe crops
            if (crop.isMaxAge(state)) {
                // isMaxAge lets each CropBlock subclass decide its own ripe age, so one branch
                // serves all of them.
                ExperienceOrb.award((ServerLevel) level, Vec3.atCenterOf(pos), 1);
            }
        }

        // - Break a ripe sweet berry bush (1 XP)
        if (block.equals(Blocks.SWEET_BERRY_BUSH)) {
            int age = state.getValue(SweetBerryBushBlock.AGE);
            // Comparing with the block's own MAX_AGE avoids hardcoding the ripe age.
            if (age == SweetBerryBushBlock.MAX_AGE) {
                // Breaking a ripe bush pays here, while picking its berries by hand is rewarded in
                // SweetBerryBushBlockMixin.
                ExperienceOrb.award((ServerLevel) level, Vec3.atCenterOf(pos), 1);
            }
        }

        // - Harvest fully-grown nether warts (3 XP)
        if (block.equals(Blocks.NETHER_WART)) {
            int age = state.getValue(NetherWartBlock.AGE);
            if (age == 3) {
                ExperienceOrb.award((ServerLevel) level, Vec3.atCenterOf(pos), 3);
            }
        }

        // - Harvest fully-grown cocoa pods (1 XP)
        if (block.equals(Blocks.COCOA)) {
            int age = state.getValue(CocoaBlock.AGE);
            // Only age 2 pays, so cocoa pods at age 0 or 1 drop nothing.
            if (age == 2) {
                ExperienceOrb.award((ServerLevel) level, Vec3.atCenterOf(pos), 1);
            }
        }
    }
}
