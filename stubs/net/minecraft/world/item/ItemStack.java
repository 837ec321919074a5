// Stands in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
    final Item item;

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    /**
     * Ignores enchantments, unlike Minecraft.
     */
    public Rarity getRarity() { return item.rarity(); }
    public boolean is(Item item) { return this.item == item; }
}
