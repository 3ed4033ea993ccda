// Stand-in untuk Inventory dari Minecraft.
package net.minecraft.world.entity.player;

public class Inventory {
    public int f_35977_;
}
