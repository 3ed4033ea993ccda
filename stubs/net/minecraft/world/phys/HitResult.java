// Stand-in untuk HitResult dari Minecraft.
package net.minecraft.world.phys;

public class HitResult {}
