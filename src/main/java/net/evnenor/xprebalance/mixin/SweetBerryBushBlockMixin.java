/*
 * Awards 1 XP when a player picks berries by hand from a fully grown sweet berry bush, using a
 * hook at the start of the bush's useWithoutItem that compares the block's current age with the
 * bush's maximum.
 */
package net.evnenor.xprebalance.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SweetBerryBushBlock.class)
public class SweetBerryBushBlockMixin {
    // Shadowed from SweetBerryBushBlock: the age property and its maximum value
    @Shadow @Final public static IntegerProperty AGE;
    @Shadow @Final public static int MAX_AGE;

    /**
     * HEAD runs before vanilla picks the berries and lowers the age, so the state still shows the
     * ripe age; the hook neither cancels the call nor sets its result, so vanilla handling
     * continues as usual.
     */
    @Inject(method = "useWithoutItem", at = @At("HEAD"))
    private void onUseWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult, CallbackInfoReturnable<InteractionResult> cir) {
        // Make sure we're on the server
        if (level.isClientSide) return;

        // Check if the Bush is mature
        if (state.getValue(AGE) == MAX_AGE) {
            // Award the player 1 XP
            ExperienceOrb.award((ServerLevel) level, Vec3.atCenterOf(pos), 1);
        }
    }
}
