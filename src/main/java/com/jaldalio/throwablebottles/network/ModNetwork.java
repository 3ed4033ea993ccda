/*
 * Sets up one Forge simple channel, "main" under the mod id, and registers the throw-bottle packet
 * on it.
 */
package com.jaldalio.throwablebottles.network;

import com.jaldalio.throwablebottles.ThrowableBottlesMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {

    private static final String PROTOCOL = "1";

    /**
     * Both version checks accept only the exact PROTOCOL string, so changing it makes peers with
     * the old value fail the check.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(ThrowableBottlesMod.MODID, "main"),
            () -> PROTOCOL,
            v -> PROTOCOL.equals(v),
            v -> PROTOCOL.equals(v)
    );

    /**
     * Call this once before any packet is sent; 0 is the only message id used, so a new packet
     * needs a different one.
     */
    public static void register() {
        CHANNEL.registerMessage(
                0,
                ThrowBottlePacket.class,
                ThrowBottlePacket::encode,
                ThrowBottlePacket::decode,
                ThrowBottlePacket::handle
        );
    }
}
