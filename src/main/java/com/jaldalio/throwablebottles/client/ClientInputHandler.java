package com.jaldalio.throwablebottles.client;

import com.jaldalio.throwablebottles.ThrowableBottlesMod;
import com.jaldalio.throwablebottles.network.ModNetwork;
import com.jaldalio.throwablebottles.network.ThrowBottlePacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side charge state. A fresh right-click press with a bottle sends START, letting go sends
 * RELEASE, and a slot change or lost bottle sends CANCEL. Each of these ends in resetCharge except
 * START.
 */
@Mod.EventBusSubscriber(modid = ThrowableBottlesMod.MODID, value = Dist.CLIENT)
public class ClientInputHandler {

    // Track apakah klik kanan di tick sebelumnya
    // Dipakai untuk detect transisi: held → released
    private static boolean wasHoldingRightClick = false;

    // Apakah saat ini sedang charging
    private static boolean isCharging = false;

    // Hand index yang sedang charging: 0=main, 1=off
    private static int chargingHandIndex = 0;

    // Slot yang sedang dipilih saat mulai charge
    // Kalau berubah, charge dibatalkan
    private static int chargingSlot = -1;

    // Public agar BottleHandAnimator bisa baca tick untuk animasi
    public static int clientChargeTicks = 0;

    // Public agar BottleHandAnimator tahu apakah render hand perlu dimodifikasi
    public static boolean isChargingBottle = false;

    // Hand mana yang sedang charging — agar animator tahu hand mana yang diubah
    public static InteractionHand chargingHand = InteractionHand.MAIN_HAND;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Hanya proses di akhir tick, sama seperti server
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        // Guard: player null = belum join server atau di menu
        if (player == null || mc.f_91073_ == null) return;

        // Cek apakah salah satu hand pegang glass bottle
        boolean mainHasBottle = player.m_21205_().m_150930_(Items.f_42590_);
        // If both hands hold a bottle, the main hand is chosen below.
        boolean offHasBottle  = player.m_21206_().m_150930_(Items.f_42590_);
        boolean hasBottle     = mainHasBottle || offHasBottle;

        // Apakah tombol klik kanan sedang ditekan saat ini
        boolean rightClickHeld = mc.f_91066_.f_92095_.m_90857_();

        // --- Cek cancel charge ---
        if (isCharging) {
            // Player ganti slot hotbar saat charging → cancel charge
            boolean slotChanged = player.m_150109_().f_35977_ != chargingSlot;

            // Item di hand yang charging hilang/berubah → cancel charge
            InteractionHand checkHand = chargingHandIndex == 1
                    ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
            // This checks the hand that started the charge, not the hand that would be chosen now.
            boolean lostBottle = !player.m_21120_(checkHand).m_150930_(Items.f_42590_);

            // Cancel is checked before start and release and returns early, so a cancelling tick
            // can neither start nor release.
            if (slotChanged || lostBottle) {
                // Kirim cancel ke server agar charge di server juga dibatalkan
                ModNetwork.CHANNEL.sendToServer(
                        new ThrowBottlePacket(ThrowBottlePacket.Action.CANCEL, chargingHandIndex));
                resetCharge();
                return;
            }
        }

        // --- Mulai charge baru ---
        // Kondisi: pegang botol + klik kanan ditekan + tick sebelumnya tidak ditekan
        //          + belum sedang charging (tidak start ulang)
        if (hasBottle && rightClickHeld && !wasHoldingRightClick && !isCharging) {
            // Prioritas main hand, fallback ke off hand
            chargingHandIndex = mainHasBottle ? 0 : 1;
            // Any later slot change cancels, even for an off-hand charge or when the new slot also
            // holds a bottle.
            chargingSlot      = player.m_150109_().f_35977_;

            // START is sent once per press, because wasHoldingRightClick stays true while the key
            // is down.
            ModNetwork.CHANNEL.sendToServer(
                    new ThrowBottlePacket(ThrowBottlePacket.Action.START, chargingHandIndex));

            isCharging     = true;
            isChargingBottle = true;
            clientChargeTicks = 0;
            chargingHand   = chargingHandIndex == 1 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
        }

        // --- Tick charge ---
        if (isCharging) {
            // The starting tick is counted too, so clientChargeTicks is 1 at the end of the first
            // charging tick.
            clientChargeTicks++;
            // Catatan: client clientChargeTicks hanya untuk animasi.
            // Kekuatan lempar dihitung server dari tick counter server sendiri,
            // bukan dari value ini, sehingga client tidak bisa cheat kekuatan lempar.
        }

        // --- Release throw ---
        // Kondisi: sedang charging + klik kanan sekarang tidak ditekan
        //          + tick sebelumnya klik kanan masih ditekan (transisi release)
        if (isCharging && !rightClickHeld && wasHoldingRightClick) {
            // Release needs the key held on the previous tick. wasHoldingRightClick is stored only
            // while a bottle is held.
            ModNetwork.CHANNEL.sendToServer(
                    new ThrowBottlePacket(ThrowBottlePacket.Action.RELEASE, chargingHandIndex));
            resetCharge();
        }

        // Simpan state klik kanan untuk deteksi transisi di tick berikutnya
        wasHoldingRightClick = rightClickHeld && hasBottle;
    }

    /**
     * chargingHandIndex, chargingSlot and chargingHand are left as they are and overwritten at the
     * next start. Clearing wasHoldingRightClick means that after a cancel with the key still held,
     * the next tick starts a new charge without a fresh press.
     */
    private static void resetCharge() {
        isCharging        = false;
        isChargingBottle  = false;
        clientChargeTicks = 0;
        wasHoldingRightClick = false;
    }
}
