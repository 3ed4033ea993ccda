/*
 * Registers the client renderer for the thrown charged bottle when the mod bus posts the
 * renderer-registration event; the subscriber is bound to the client dist and the mod bus only.
 */
package com.jaldalio.throwablebottles.client;

import com.jaldalio.throwablebottles.ModEntities;
import com.jaldalio.throwablebottles.ThrowableBottlesMod;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ThrowableBottlesMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityRenderers {

    // Tanpa renderer, client tidak bisa gambar entity botol yang dilempar
    // ThrownItemRenderer gambar item dari m_7881_() = glass bottle
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // THROWN_CHARGED_BOTTLE.get() only works once the entity type is registered, so this event
        // must come after registration, as the host's loadMod posts it.
        event.registerEntityRenderer(ModEntities.THROWN_CHARGED_BOTTLE.get(), ThrownItemRenderer::new);
    }
}
