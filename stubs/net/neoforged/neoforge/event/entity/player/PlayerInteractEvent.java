// Stands in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlayerInteractEvent {
    public static class EntityInteract extends PlayerEvent {
        final ItemStack stack;
        final Entity target;

        /**
         * NeoForge's takes a hand, not a stack.
         */
        public EntityInteract(Player player, ItemStack stack, Entity target) { super(player); this.stack = stack; this.target = target; }
        public ItemStack getItemStack() { return stack; }
        public Entity getTarget() { return target; }
    }
}
