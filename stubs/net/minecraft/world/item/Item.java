// Stands in for Minecraft.
package net.minecraft.world.item;

public record Item(Rarity rarity) {
}
