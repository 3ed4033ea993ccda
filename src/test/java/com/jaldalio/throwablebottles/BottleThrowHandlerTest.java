/*
 * Drives the charge-and-throw flow through host ticks and checks the server's results. Held time
 * sets the throw speed and sound pitch, and a throw uses one bottle unless the ability flag
 * f_35937_ is set. The off hand throws when the main hand is empty, and changing slot, losing the
 * bottle or starting from an empty hand throws or records nothing.
 */
package com.jaldalio.throwablebottles;

import static org.junit.jupiter.api.Assertions.*;

import com.jaldalio.throwablebottles.network.ModNetwork;
import com.jaldalio.throwablebottles.network.ThrowBottlePacket;
import example.ThrowableBottlesHost;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class BottleThrowHandlerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets fresh players;
     * BottleThrowHandler.chargingPlayers is static but keyed by each player's random UUID.
     */
    private final ThrowableBottlesHost host = new ThrowableBottlesHost();

    private static double speed(ThrownChargedBottle bottle) {
        return Math.sqrt(bottle.dx * bottle.dx + bottle.dy * bottle.dy + bottle.dz * bottle.dz);
    }

    @Test
    void heldTicksSetSpeedAndPitchAndUseOneBottle() {
        // Ten held ticks give a charge of 10/25 = 0.4, so the speed is 0.8 + 1.4 * 0.4 = 1.36.
        assertEquals(0.8 + 1.4 * 10 / 25, speed(host.throwAfter(10)), 1e-6);
        // The throw pitch is 0.8 + 0.4 * 0.4 = 0.96; the level keeps the last pitch for each
        // sound.
        assertEquals(0.8f + 0.4f * 10 / 25, host.serverLevel.sounds.get(SoundEvents.f_12473_), 1e-6);
        // m_12902_ caches one Stat per item, so this lookup finds the stat the throw counted.
        assertEquals(1, host.serverPlayer.stats.get(Stats.f_12982_.m_12902_(Items.f_42590_)));
        assertEquals(2, host.serverPlayer.mainHand.count);
        // Forty ticks give 2.2, the full-charge speed, so the charge tops out at 1.
        assertEquals(0.8 + 1.4, speed(host.throwAfter(40)), 1e-6);
    }

    @Test
    void instabuildKeepsStackAndOffHandThrowsWhenMainHandIsEmpty() {
        // With f_35937_ set, the throw still spawns a bottle but leaves the stack at 3.
        host.serverPlayer.abilities.f_35937_ = true;
        assertNotNull(host.throwAfter(5));
        assertEquals(3, host.serverPlayer.mainHand.count);
        host.serverPlayer.abilities.f_35937_ = false;
        // The chained assignment gives both players the shared EMPTY stack.
        host.serverPlayer.mainHand = host.localPlayer.mainHand = ItemStack.EMPTY;
        host.serverPlayer.offHand = new ItemStack(Items.f_42590_, 3);
        host.localPlayer.offHand = new ItemStack(Items.f_42590_, 3);
        host.throwAfter(5);
        // With the main hand empty, the off-hand stack goes from 3 to 2.
        assertEquals(2, host.serverPlayer.offHand.count);
    }

    @Test
    void changingSlotOrLosingBottleWhileChargingCancels() {
        host.tick(true);
        // Changing the client's selected slot from 0 to 1 during the charge makes the release
        // throw nothing.
        host.localPlayer.inventory.f_35977_ = 1;
        assertNull(host.throwAfter(0));
        host.tick(true);
        // Emptying the client's main hand during the charge also cancels it.
        host.localPlayer.mainHand = ItemStack.EMPTY;
        assertNull(host.throwAfter(0));
        // Both cancels leave no charge recorded and no bottle used on the server.
        assertTrue(BottleThrowHandler.chargingPlayers.isEmpty());
        assertEquals(3, host.serverPlayer.mainHand.count);
    }

    @Test
    void startForHandWithoutBottleRecordsNothing() {
        // Sends START for hand 1 straight through the channel; the off hand holds nothing, so the
        // server records nothing.
        ModNetwork.CHANNEL.sendToServer(new ThrowBottlePacket(ThrowBottlePacket.Action.START, 1));
        assertTrue(BottleThrowHandler.chargingPlayers.isEmpty());
    }
}
