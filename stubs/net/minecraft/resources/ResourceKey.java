// Stands in for Minecraft.
package net.minecraft.resources;

// The location is an id such as minecraft:the_nether
public record ResourceKey<T>(String location) {
}
