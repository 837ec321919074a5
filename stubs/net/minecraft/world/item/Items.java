// Stands in for Minecraft.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(Rarity.COMMON);
    public static final Item SHEARS = new Item(Rarity.COMMON);
}
