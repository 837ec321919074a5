package net.evnenor.xprebalance.listener;

import net.evnenor.xprebalance.XpRebalanceMod;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Static handlers on the event bus for mod id "xp_rebalance". Each one returns on the client, so
 * orbs are only spawned server-side.
 */
@EventBusSubscriber(modid = "xp_rebalance")
public class XpEvents {

    /** Reward the player for smelting items based on the output's rarity */
    @SubscribeEvent
    public static void onSmelt(PlayerEvent.ItemSmeltedEvent event) {
        Player player = event.getEntity();
        Level level = player.level();

        // Make sure we're on the server
        if (level.isClientSide) return;

        // Check that the smelted item is not AIR
        ItemStack result = event.getSmelting();
        if (result.getItem() == Items.AIR) {
            return;
        }

        // Rarer outputs give more XP
        int xp = switch (result.getRarity()) {
            // RARE gives 25, UNCOMMON 10, EPIC 50, and COMMON falls to the default of 2. The
            // amount is per event and does not depend on the stack's count.
            case RARE -> 25;
            case UNCOMMON -> 10;
            case EPIC -> 50;
            default -> 2;
        };

        BlockPos pos = player.blockPosition();
        // The cast is safe only because the client check above already returned. The orb spawns at
        // the player's block centre, not at the furnace.
        ExperienceOrb.award((ServerLevel) level, Vec3.atCenterOf(pos), xp);
    }

    /** Drop scaled XP from monsters */
    @SubscribeEvent
    public static void onMonsterXpDrop(LivingExperienceDropEvent event) {
        LivingEntity entity = event.getEntity();
        Level level = entity.level();

        // Make sure we're on the server
        if (level.isClientSide) return;

        // Peaceful leaves the drop unchanged
        Difficulty difficulty = level.getDifficulty();
        // Returning here means Peaceful never reaches the switch, so it never logs the warning
        // below.
        if (difficulty == Difficulty.PEACEFUL) return;

        // Scale XP from monsters based upon difficulty. Easy and Hard are +/- 25%
        if (entity instanceof Monster) {
            float multiplier = switch (difficulty){
                case EASY -> 0.75f;
                case NORMAL -> 1.0f;
                case HARD -> 1.25f;
                default -> {
                    XpRebalanceMod.LOGGER.warn("Unexpected difficulty value: {}, defaulting to NORMAL for monster XP calculation", difficulty);
                    yield 1.0f;
                }
            };

            int original = event.getDroppedExperience();
            // Rounds to the nearest whole XP. For example, 5 on Easy is 3.75, which becomes 4, and
            // 5 on Hard is 6.25, which becomes 6. A drop of 0 stays 0, and non-monsters keep the
            // original amount.
            int xp = Math.round(original * multiplier);
            event.setDroppedExperience(xp);
        }
    }

    /** Reward the player for earning an advancement that has a display */
    @SubscribeEvent
    public static void onAdvancementEarn(AdvancementEvent.AdvancementEarnEvent event) {
        // Ignore advancements without a display, such as recipe unlocks
        if (event.getAdvancement().value().display().isEmpty()) return;

        Level level = event.getEntity().level();
        BlockPos pos = event.getEntity().blockPosition();

        // Make sure we're on the server
        if (level.isClientSide) return;

        // A flat 10 XP for every displayed advancement, placed at the player's block centre.
        ExperienceOrb.award((ServerLevel) level, Vec3.atCenterOf(pos), 10);
    }

    /** Drop a small amount of XP when the player shears a non-empty sheep */
    @SubscribeEvent
    public static void onShear(PlayerInteractEvent.EntityInteract event) {
        Level level = event.getEntity().level();

        // Make sure we're on the server
        if (level.isClientSide) return;

        if (event.getTarget() instanceof Sheep sheep) {
            // Only drop XP if the player is able to shear the sheep
            if (!sheep.readyForShearing()) {
                return;
            }

            BlockPos pos = sheep.blockPosition();

            // Check that the sheep is sheared with SHEARS item
            ItemStack stack = event.getItemStack();
            // XP needs both a ready sheep and shears in the hand used. The orb spawns at the
            // sheep.
            if (stack.is(Items.SHEARS)) {
                ExperienceOrb.award((ServerLevel) level, Vec3.atCenterOf(pos), 3);
            }
        }
    }

    /** Halve the player's XP level on death */
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // Clones that are not caused by death return here, so those players keep their full level.
        if (!event.isWasDeath()) return;

        Player oldPlayer = event.getOriginal();
        Player newPlayer = event.getEntity();

        // Integer division rounds down: level 7 becomes 3, and level 1 becomes 0. Only the level
        // count is set here.
        newPlayer.setExperienceLevels(oldPlayer.experienceLevel / 2);
    }
}
