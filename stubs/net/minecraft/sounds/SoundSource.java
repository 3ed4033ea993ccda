// Stand-in untuk SoundSource dari Minecraft.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS }
