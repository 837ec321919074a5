// Stands in for Minecraft.
package net.minecraft.world.level.block.state.properties;

// The highest age a block reaches
public record IntegerProperty(int max) {
}
