// Stands in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;

public class Sheep extends LivingEntity {
    public boolean sheared;

    public boolean isSheared() { return sheared; }
}
