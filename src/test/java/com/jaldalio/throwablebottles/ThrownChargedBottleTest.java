/*
 * Throws bottles through the host and checks how they land. A full charge hits the target three
 * blocks ahead, with the thrower as owner, and breaks with a sound and particles. A miss breaks on
 * the ground, a saved charge hits just as hard, and the renderer draws a glass bottle.
 */
package com.jaldalio.throwablebottles;

import static org.junit.jupiter.api.Assertions.*;

import example.ThrowableBottlesHost;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.EntityHitResult;
import org.junit.jupiter.api.Test;

class ThrownChargedBottleTest {
    private final ThrowableBottlesHost host = new ThrowableBottlesHost();

    @Test
    void fullyChargedBottleHurtsTargetAndShatters() {
        ThrownChargedBottle bottle = host.throwAfter(25);
        host.fly(bottle);
        assertFalse(host.serverLevel.entities.contains(bottle));
        // Health drops from 20 to 10: a full charge deals 10, and LivingEntity.m_6469_ subtracts
        // the whole amount.
        assertEquals(10f, host.target.health);
        assertEquals("thrown", host.target.lastDamageSource.msgId);
        assertSame(host.serverPlayer, host.target.lastDamageSource.owner);
        assertEquals(0.9f, host.serverLevel.sounds.get(SoundEvents.f_11983_));
        // Sixteen shatter particles, the first an item particle of the glass bottle.
        assertEquals(16, host.serverLevel.particles.size());
        assertTrue(((ItemParticleOption) host.serverLevel.particles.get(0)).stack.m_150930_(Items.f_42590_));
    }

    @Test
    void bottleLandingOnGroundShattersAndHurtsNothing() {
        // At x 50 the target is far outside the 0.5-block box around the flight line, so the
        // bottle falls to y 0 and breaks there.
        host.target.x = 50;
        ThrownChargedBottle bottle = host.throwAfter(25);
        host.fly(bottle);
        assertFalse(host.serverLevel.entities.contains(bottle));
        assertTrue(host.serverLevel.sounds.containsKey(SoundEvents.f_11983_));
        assertEquals(20f, host.target.health);
    }

    @Test
    void bottleReadFromSavedTagHurtsAsHard() {
        CompoundTag tag = new CompoundTag();
        host.throwAfter(25).m_7380_(tag);
        EntityType<ThrownChargedBottle> type = ModEntities.THROWN_CHARGED_BOTTLE.get();
        // Builds a fresh bottle through the registered type's factory, then loads the saved tag
        // into it.
        ThrownChargedBottle loaded = type.factory.create(type, host.serverLevel);
        loaded.m_7378_(tag);
        // Hits the target directly and skips the flight, so the damage depends only on the charge
        // that was read back.
        loaded.m_6532_(new EntityHitResult(host.target));
        assertEquals(10f, host.target.health);
    }

    @Test
    void registeredRendererDrawsGlassBottle() {
        // Even one held tick spawns a bottle, and the registered renderer returns its glass-bottle
        // item.
        assertTrue(((ItemStack) ThrowableBottlesHost.drawn(host.throwAfter(1))).m_150930_(Items.f_42590_));
    }
}
