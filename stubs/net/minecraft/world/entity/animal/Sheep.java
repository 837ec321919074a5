// Stands in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;

public class Sheep extends LivingEntity {
    public boolean sheared, baby;

    /**
     * Skips Minecraft's alive check.
     */
    public boolean readyForShearing() { return !sheared && !baby; }
}
