// Stands in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<Entity> entities = new ArrayList<>();

    public ServerLevel(ResourceKey<Level> dimension) { super(dimension); }
    /**
     * Only lists the entity; Minecraft spawns it.
     */
    public void addFreshEntity(Entity entity) { entities.add(entity); }
}
