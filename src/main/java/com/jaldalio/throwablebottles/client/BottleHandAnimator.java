package com.jaldalio.throwablebottles.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.jaldalio.throwablebottles.ThrowableBottlesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client only. It moves the held bottle while ClientInputHandler reports an active charge, and
 * changes nothing otherwise.
 */
@Mod.EventBusSubscriber(modid = ThrowableBottlesMod.MODID, value = Dist.CLIENT)
public class BottleHandAnimator {

    // Harus sama dengan MAX_CHARGE_TICKS di BottleThrowHandler
    private static final int MAX_CHARGE_TICKS = 25;

    // easeInOut: kurva percepatan halus agar animasi tidak kaku
    // Input 0.0 → output 0.0, input 1.0 → output 1.0
    // Curve berbentuk S: lambat di awal, cepat di tengah, lambat di akhir
    private static float easeInOut(float t) {
        // Example: t = 0.25 gives 0.125, t = 0.5 gives 0.5 from both branches, and t = 0.75 gives
        // -1 + 2.5 * 0.75 = 0.875. Since both halves meet at 0.5, the motion has no jump.
        return t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
    }

    // Hook ke event render hand — dipanggil setiap frame sebelum
    // item di tangan player dirender ke layar
    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        // Skip kalau player tidak sedang charging
        if (!ClientInputHandler.isChargingBottle) return;

        // Skip kalau ini event untuk hand yang berbeda
        // Minecraft fire event ini dua kali (main + off hand)
        if (event.getHand() != ClientInputHandler.chargingHand) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null) return;

        // Skip kalau item di hand bukan botol
        // Untuk berjaga kalau player drop botol saat charging
        ItemStack held = player.m_21120_(event.getHand());
        // Returning here only skips the pose change for this frame. The charge itself is cancelled
        // by ClientInputHandler on its next tick.
        if (!held.m_150930_(Items.f_42590_)) return;

        // partialTick = persen progress antara dua tick game
        // Contoh: tick ke-12 tapi frame render di tengahnya = 0.5
        // Dengan ini animasi smooth meski TPS < FPS
        float partialTick = event.getPartialTick();

        // Gabung tick integer + fraction untuk charge lebih akurat
        float charge = ClientInputHandler.clientChargeTicks + partialTick;

        // Konversi ke 0.0 - 1.0, clamp agar tidak overflow
        // clampedCharge dipake sebagai progress animasi
        float clampedCharge = Mth.m_14036_(charge / MAX_CHARGE_TICKS, 0f, 1f);

        // Terapkan easing curve supaya gerakan tidak linear
        float eased = easeInOut(clampedCharge);

        // Tentukan apakah hand ini sisi kanan player (sesuai setting)
        // Pakai side kanan agar animasi konsisten dengan posisi item di layar
        HumanoidArm mainArm = player.m_5737_();
        // The main hand is on the right only when the main arm is right, and the off hand is on
        // the right only when it is left. side then mirrors the X offset and yaw for the left
        // hand. Example: 12 ticks plus partial 0.5 gives 12.5 / 25 = 0.5, eased 0.5, so the right
        // hand moves (-0.175, 0.075, 0.175) and turns -6 and -4.
        boolean isRightHand =
                (event.getHand() == InteractionHand.MAIN_HAND && mainArm == HumanoidArm.RIGHT) ||
                (event.getHand() == InteractionHand.OFF_HAND  && mainArm == HumanoidArm.LEFT);

        // side: 1.0 untuk kanan, -1.0 untuk kiri
        float side = isRightHand ? 1f : -1f;

        // PoseStack = matrix transform untuk rendering item di layar
        // Urutan operasi penting: translate dulu baru rotate
        PoseStack poseStack = event.getPoseStack();

        // --- Translate ---
        // X: tarik ke tengah (negatif) saat charge = botol serasa "diangkat"
        // Y: naik ke atas saat charge
        // Z: maju ke depan saat charge
        poseStack.m_252880_(
                side * -0.35f * eased,
                0.15f * eased,
                0.35f * eased
        );

        // --- Rotasi Y (yaw) ---
        // Putar lebih dalam saat charge supaya posisi lebih natural
        // Negatif karena pakai side untuk mirror
        poseStack.m_252781_(Axis.f_252436_.m_252977_(side * -12f * eased));

        // --- Rotasi X (pitch) ---
        // Sedikit miring ke bawah seperti orang bersiap lempar
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-8f * eased));
    }
}
