package net.evnenor.xprebalance.mixin;

import net.evnenor.xprebalance.XpRebalanceMod;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.RandomizableContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * An injection into the interface method covers every implementer that uses this unpackLootTable.
 */
@Mixin(RandomizableContainer.class)
public interface RandomizableContainerMixin {
    @Inject(method = "unpackLootTable", at = @At("HEAD"))
    private void onUnpackLootTable(Player player, CallbackInfo ci) {
        // Only award player with XP if this is an unfound container
        
        // The actual container implementing the interface
        RandomizableContainer self = (RandomizableContainer) this;

        // A lootable container has a loot table to distribute until it has been opened once
        ResourceKey<LootTable> lootTable = self.getLootTable();
        // At HEAD the loot table has not been unpacked yet. A null table means there is nothing to
        // unpack, so no XP is given.
        if (lootTable == null) return;

        // Only block entities have a level and position to drop XP at
        if (self instanceof BlockEntity blockEntity) {
            // ExperienceOrb.award needs a ServerLevel
            Level level = blockEntity.getLevel();
            if (level == null) {
                // This should never happen but making this error explicit should
                // help in tracking down the source
                XpRebalanceMod.LOGGER.warn("Failed to read level of a container at {}", blockEntity.getBlockPos());
                return;
            }

            // Make sure we're on the server
            if (level.isClientSide) return;

            // More XP for finding containers in the nether, the end or non-vanilla dimensions
            String dimension = level.dimension().location().toString();
            int xp = switch (dimension) {
                case "minecraft:the_end" -> 45;
                case "minecraft:the_nether" -> 35;
                // For example, "minecraft:overworld" gives 25 and a dimension in another namespace
                // gives 35.
                default -> dimension.startsWith("minecraft") ? 25 : 35; // Non-vanilla dimensions are treated like the Nether
            };

            BlockPos pos = blockEntity.getBlockPos();
            // The player argument is unused, so XP spawns at the container's centre whatever
            // triggers the unpack.
            ExperienceOrb.award((ServerLevel) level, Vec3.atCenterOf(pos), xp);
        }
    }
}
