// Stands in for Minecraft.
package net.minecraft.advancements;

public class DisplayInfo {
}
