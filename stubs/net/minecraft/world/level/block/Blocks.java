// Stands in for Minecraft.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block CHORUS_FLOWER = new ChorusFlowerBlock();
    public static final Block SWEET_BERRY_BUSH = new SweetBerryBushBlock();
    public static final Block NETHER_WART = new NetherWartBlock();
    public static final Block COCOA = new CocoaBlock();
}
