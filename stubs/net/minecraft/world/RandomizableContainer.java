// Stands in for Minecraft.
package net.minecraft.world;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.loot.LootTable;

public interface RandomizableContainer {
    ResourceKey<LootTable> getLootTable();
    void setLootTable(ResourceKey<LootTable> lootTable);
    /**
     * Unlike Minecraft, only clears the table.
     */
    default void unpackLootTable(Player player) { setLootTable(null); }
}
