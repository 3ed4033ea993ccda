/*
 * Renders the hand through RenderHandEvent after use is held and checks the translation applied to
 * the pose. It scales a fixed offset by the eased charge and flips x for a left main arm. With no
 * charge, or for the other hand, the pose stays identity.
 */
package com.jaldalio.throwablebottles.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import example.ThrowableBottlesHost;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class BottleHandAnimatorTest {
    private final ThrowableBottlesHost host = new ThrowableBottlesHost();

    /**
     * Posts the event with partial tick 0.5 on a fresh PoseStack and returns its matrix as the
     * handlers left it.
     */
    private static Matrix4f render(InteractionHand hand) {
        PoseStack poseStack = new PoseStack();
        MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand, poseStack, 0.5f));
        return poseStack.pose;
    }

    @Test
    void chargingHandMovesByEasedChargeMirroredOnTheLeft() {
        for (int i = 0; i < 10; i++) host.tick(true);
        // Ten ticks plus a partial tick of 0.5 give 10.5 / 25 = 0.42, which eases to 2 * 0.42 *
        // 0.42 = 0.3528.
        float eased = 2f * 0.42f * 0.42f;
        Vector3f expected = new Vector3f(-0.35f * eased, 0.15f * eased, 0.35f * eased);
        assertTrue(expected.equals(render(InteractionHand.MAIN_HAND).getTranslation(new Vector3f()), 1e-6f));
        // With a left main arm, only x changes sign.
        host.localPlayer.mainArm = HumanoidArm.LEFT;
        assertEquals(-expected.x, render(InteractionHand.MAIN_HAND).getTranslation(new Vector3f()).x, 1e-6);
        // Releases use, so the charge ends with the test.
        host.tick(false);
    }

    @Test
    void otherHandOrNoChargeLeavesPoseAlone() {
        // With no charge, the matrix stays identity.
        assertEquals(new Matrix4f(), render(InteractionHand.MAIN_HAND));
        host.tick(true);
        // The charge belongs to the main hand, so rendering the off hand leaves the pose alone.
        assertEquals(new Matrix4f(), render(InteractionHand.OFF_HAND));
        host.tick(false);
    }
}
