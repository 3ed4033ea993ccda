// Stand-in untuk Minecraft (client) dari Minecraft.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public Level f_91073_;
    public final Options f_91066_ = new Options();

    public static Minecraft m_91087_() { return INSTANCE; }
}
