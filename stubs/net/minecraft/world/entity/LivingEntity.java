// Stand-in untuk LivingEntity dari Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20f;
    public DamageSource lastDamageSource;
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    public HumanoidArm mainArm = HumanoidArm.RIGHT;

    public LivingEntity(Level level) { super(level); }

    /**
     * Subtracts the full amount and returns true every time, with no armor, invulnerability or
     * death, unlike the game's hurt.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        lastDamageSource = source;
        health -= amount;
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public ItemStack m_21205_() { return mainHand; }
    public ItemStack m_21206_() { return offHand; }
    public HumanoidArm m_5737_() { return mainArm; }
}
