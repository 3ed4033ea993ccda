// Stand-in untuk ParticleOptions dari Minecraft.
package net.minecraft.core.particles;

public interface ParticleOptions {}
