/*
 * Checks that loading the mod registers the bottle entity type and that server ticks reach
 * BottleThrowHandler.
 */
package com.jaldalio.throwablebottles;

import static org.junit.jupiter.api.Assertions.*;

import example.ThrowableBottlesHost;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ThrowableBottlesModTest {

    @Test
    void loadingRegistersEntityTypeAndServerTicksReachHandler() {
        // This holds only if no host has loaded the mod earlier in this JVM, since loading happens
        // once.
        assertThrows(NullPointerException.class, ModEntities.THROWN_CHARGED_BOTTLE::get);
        ThrowableBottlesHost host = new ThrowableBottlesHost();
        assertSame(ModEntities.THROWN_CHARGED_BOTTLE.get(),
                ForgeRegistries.ENTITY_TYPES.entries.get(new ResourceLocation("throwablebottles", "thrown_charged_bottle")));
        // Starts a charge on the server directly; one tick with use released then counts one tick.
        BottleThrowHandler.startCharge(host.serverPlayer, 0);
        host.tick(false);
        assertEquals(1, BottleThrowHandler.chargingPlayers.get(host.serverPlayer.m_20148_())[0]);
    }
}
