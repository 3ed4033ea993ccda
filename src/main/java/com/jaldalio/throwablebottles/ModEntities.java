package com.jaldalio.throwablebottles;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The register must be attached to the mod bus during mod construction. Otherwise
 * THROWN_CHARGED_BOTTLE.get() in the shooter constructor of ThrownChargedBottle has nothing to
 * return.
 */
public class ModEntities {

    // DeferredRegister menyimpan referensi ke EntityType yang akan didaftarkan
    // nanti saat Forge load mod — pendekatan lazy, EntityType baru dibuat saat dibutuhkan
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ThrowableBottlesMod.MODID);

    // Register EntityType kita
    // "thrown_charged_bottle" = ID internal entity, tidak perlu diterjemahkan
    // ThrownChargedBottle::new = constructor yang dipanggil saat entity spawn dari server
    // .m_20699_(0.25f, 0.25f) = hitbox kecil
    // .m_20702_(4) = server kirim entity ini ke client sampai jarak 4 chunk
    // .m_20717_(10) = sync posisi entity tiap 10 tick (setengah detik)
    // .m_20712_(...) = buat EntityType dengan ID tersebut
    public static final RegistryObject<EntityType<ThrownChargedBottle>> THROWN_CHARGED_BOTTLE =
            ENTITY_TYPES.register("thrown_charged_bottle", () ->
                EntityType.Builder.<ThrownChargedBottle>m_20704_(ThrownChargedBottle::new, MobCategory.MISC)
                        .m_20699_(0.25f, 0.25f)
                        .m_20702_(4)
                        .m_20717_(10)
                        .m_20712_("thrown_charged_bottle"));

    // Dipanggil dari main mod class saat setup
    public static void register(IEventBus eventBus) {
        // Without this call the deferred entries are never registered and THROWN_CHARGED_BOTTLE
        // never resolves.
        ENTITY_TYPES.register(eventBus);
    }
}
