// Stands in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public int experienceLevel;

    public void setExperienceLevels(int levels) { experienceLevel = levels; }
}
