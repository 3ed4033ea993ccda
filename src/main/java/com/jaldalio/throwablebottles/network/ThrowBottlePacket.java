/*
 * Sends a throw-charge action and a hand index from the client to the server. On the server,
 * handle runs the work on the main thread and sends START, RELEASE or CANCEL to BottleThrowHandler
 * for the player who sent it.
 */
package com.jaldalio.throwablebottles.network;

import com.jaldalio.throwablebottles.BottleThrowHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ThrowBottlePacket {

    public enum Action {
        START,
        RELEASE,
        CANCEL
    }

    private final Action action;
    /**
     * The hand index is passed to startCharge without any check; RELEASE and CANCEL ignore it.
     */
    private final int hand;

    public ThrowBottlePacket(Action action, int hand) {
        this.action = action;
        this.hand = hand;
    }

    /**
     * The write order here must match decode: the action first, then the hand as an int.
     */
    public static void encode(ThrowBottlePacket packet, FriendlyByteBuf buf) {
        buf.m_130068_(packet.action);
        buf.writeInt(packet.hand);
    }

    public static ThrowBottlePacket decode(FriendlyByteBuf buf) {
        return new ThrowBottlePacket(buf.m_130066_(Action.class), buf.readInt());
    }

    public static void handle(ThrowBottlePacket packet, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork runs the switch on the main thread rather than the network thread.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // If there is no sending player, the packet is dropped.
            if (player == null) return;

            switch (packet.action) {
                case START -> BottleThrowHandler.startCharge(player, packet.hand);
                case RELEASE -> BottleThrowHandler.releaseCharge(player);
                case CANCEL -> BottleThrowHandler.cancelCharge(player);
            }
        });
        // The packet is marked as handled right away, outside the queued task.
        ctx.get().setPacketHandled(true);
    }
}
