// Stand-in untuk Abilities dari Minecraft.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
