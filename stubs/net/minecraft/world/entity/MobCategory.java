// Stand-in untuk MobCategory dari Minecraft.
package net.minecraft.world.entity;

public enum MobCategory { MISC }
