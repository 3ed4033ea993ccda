package com.jaldalio.throwablebottles;

import com.jaldalio.throwablebottles.network.ModNetwork;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The annotation value must equal MODID, which the entity register and the client event
 * subscribers also use.
 */
@Mod(ThrowableBottlesMod.MODID)
public class ThrowableBottlesMod {

    // MODID jadi prefix semua registry name kita
    // contoh: "throwablebottles:thrown_charged_bottle"
    public static final String MODID = "throwablebottles";

    /**
     * Entity registration goes on the mod bus. The tick handler goes on the game bus, where server
     * tick events are fired.
     */
    public ThrowableBottlesMod() {
        // Ambil event bus mod (beda dengan event bus game)
        // Digunakan untuk event lifecycle mod seperti register, setup, dll
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Daftarkan semua entity kita ke Forge
        ModEntities.register(modEventBus);

        // Daftarkan network channel untuk komunikasi client-server
        ModNetwork.register();

        // Daftarkan event listener ke game event bus
        // BottleThrowHandler handle server tick untuk update charge
        MinecraftForge.EVENT_BUS.register(new BottleThrowHandler());
    }
}
