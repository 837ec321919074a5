// Stands in for NeoForge.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's, keeps no attacker, original amount or cancel flag.
 */
public class LivingExperienceDropEvent extends Event {
    final LivingEntity entity;
    int droppedExperience;

    public LivingExperienceDropEvent(LivingEntity entity, int droppedExperience) { this.entity = entity; this.droppedExperience = droppedExperience; }
    public LivingEntity getEntity() { return entity; }
    public int getDroppedExperience() { return droppedExperience; }
    public void setDroppedExperience(int droppedExperience) { this.droppedExperience = droppedExperience; }
}
