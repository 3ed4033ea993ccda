// Stand-in untuk Stat dari Minecraft.
package net.minecraft.stats;

public class Stat<T> {}
