// Stand-in untuk HumanoidArm dari Minecraft.
package net.minecraft.world.entity;

public enum HumanoidArm { LEFT, RIGHT }
