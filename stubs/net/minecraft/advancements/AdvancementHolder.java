// Stands in for Minecraft.
package net.minecraft.advancements;

public record AdvancementHolder(Advancement value) {
}
