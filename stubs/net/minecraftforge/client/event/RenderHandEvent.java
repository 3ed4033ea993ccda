// Stand-in untuk RenderHandEvent dari Forge.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.InteractionHand;

/**
 * Holds only the hand, pose stack and partial tick, which is fewer than Forge's event carries, and
 * it cannot be cancelled.
 */
public class RenderHandEvent {
    private final InteractionHand hand;
    private final PoseStack poseStack;
    private final float partialTick;

    public RenderHandEvent(InteractionHand hand, PoseStack poseStack, float partialTick) {
        this.hand = hand;
        this.poseStack = poseStack;
        this.partialTick = partialTick;
    }

    public InteractionHand getHand() { return hand; }
    public PoseStack getPoseStack() { return poseStack; }
    public float getPartialTick() { return partialTick; }
}
