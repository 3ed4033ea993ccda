package com.jaldalio.throwablebottles;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Server-side charge state, one entry per charging player. startCharge creates the entry, and
 * releaseCharge or cancelCharge removes it. The tick count in the entry is what decides throw
 * strength.
 */
public class BottleThrowHandler {

    // 25 ticks = 1.25 detik = full charge
    private static final int MAX_CHARGE_TICKS = 25;

    // Map data charge
    // Key: player UUID
    // Value: int[]{chargeTicks, hand index}
    // hand: 0 = main hand, 1 = off hand
    public static final Map<UUID, int[]> chargingPlayers = new HashMap<>();

    /**
     * One instance is registered on the game event bus so onServerTick receives ticks. The map is
     * static, so every instance shares the same charge state.
     */
    public BottleThrowHandler() {}

    // ══════════════════════════════════════════════════════════════════════════
    // SERVER TICK
    // Dipanggil setiap tick oleh Forge untuk update charge player
    // ══════════════════════════════════════════════════════════════════════════

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Hanya proses di akhir tick, bukan di awal
        if (event.phase != TickEvent.Phase.END) return;

        // Increment charge ticks semua charging players
        for (UUID id : chargingPlayers.keySet()) {
            // Increment dimulai dari 0, naik terus sampai player release
            chargingPlayers.get(id)[0]++;
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // PUBLIC METHOD — Dipanggil dari network packet
    // ══════════════════════════════════════════════════════════════════════════

    // Mulai charge baru untuk player dengan botol di hand tertentu
    public static void startCharge(ServerPlayer player, int handIndex) {
        // Ambil item di hand yang dimaksud
        var hand = handIndex == 1 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
        // Any handIndex other than 1 is treated as the main hand, both here and in releaseCharge.
        ItemStack held = player.m_21120_(hand);

        // Kalau bukan botol, jangan mulai charge
        if (!held.m_150930_(Items.f_42590_)) return;

        // Daftarkan player ke charging map (kalau belum ada)
        // putIfAbsent agar tidak reset kalau paket dikirim dua kali
        chargingPlayers.putIfAbsent(player.m_20148_(), new int[]{0, handIndex});
    }

    // Release throw — spawn entity dengan charge value dari tick count
    public static void releaseCharge(ServerPlayer player) {
        // A release with no matching start does nothing, so a lone RELEASE packet never throws.
        if (!chargingPlayers.containsKey(player.m_20148_())) return;

        // Ambil dan hapus dari map charging
        int[] data       = chargingPlayers.remove(player.m_20148_());
        // chargeTicks counts server END-phase ticks since startCharge. It is independent of the
        // client's own counter.
        int chargeTicks  = data[0];
        int handIndex    = data[1];
        var hand         = handIndex == 1 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;

        // Cek ulang apakah player masih pegang botol
        // Bisa jadi player drop/pindah item sebelum release
        ItemStack held = player.m_21120_(hand);
        // The entry is already removed at this point, so failing this check ends the charge
        // without a throw or item change.
        if (!held.m_150930_(Items.f_42590_)) return;

        // Konversi tick ke persen (0.0 - 1.0)
        float chargePercent = Math.min((float) chargeTicks / MAX_CHARGE_TICKS, 1.0f);

        // Example: 10 ticks gives 10/25 = 0.4, velocity 0.8 + 0.4 * 1.4 = 1.36 and sound pitch
        // 0.96. Any charge of 25 or more ticks caps at 1.0, velocity 2.2 and pitch 1.2.
        Level level = player.m_9236_();

        // Spawn entity custom di world
        ThrownChargedBottle entity = new ThrownChargedBottle(level, player, chargePercent);

        // Kecepatan lempar dari percent — lebih kuat kalau charge penuh
        // Base 0.8f, max range 0.8f + 1.4f = 2.2f
        float velocity = 0.8f + chargePercent * 1.4f;

        // Launch mengikuti arah pandang player
        entity.m_37251_(player,
                player.m_146909_(),  // pitch (atas-bawah)
                player.m_146908_(),  // yaw (kiri-kanan)
                0.0f,                // roll offset
                velocity,            // kecepatan
                1.0f                 // inaccuracy (0 = akurat)
        );

        level.m_7967_(entity);

        // Mainkan sound lempar
        level.m_6263_(null,
                player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12473_, SoundSource.PLAYERS,
                1.0f,           // volume
                0.8f + chargePercent * 0.4f // pitch — lebih tinggi kalau charge lebih penuh
        );

        // Track stat dan kurangi item (kecuali player dengan instabuild)
        player.m_36246_(Stats.f_12982_.m_12902_(Items.f_42590_));
        // The stack shrinks only after the entity is added and the stat counted. When the checked
        // ability flag is set, the stack is left unchanged.
        if (!player.m_150110_().f_35937_) held.m_41774_(1);
    }

    // Cancel charge tanpa lempar (misal pindah slot saat charging)
    public static void cancelCharge(ServerPlayer player) {
        // Removing an absent key does nothing, so a cancel may arrive without a prior start.
        chargingPlayers.remove(player.m_20148_());
    }
}
