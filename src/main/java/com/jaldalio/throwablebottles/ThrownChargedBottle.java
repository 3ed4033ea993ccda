/*
 * A thrown projectile that carries a charge fraction fixed at launch and deals damage scaled by it
 * to a living entity it hits. On any hit, when f_46443_ is false, it plays a sound, sends event
 * byte 3 and calls m_146870_. Byte 3 is handled in m_7822_, which spawns 16 bottle-item particles;
 * the charge is written to and read from the "Charge" tag.
 */
package com.jaldalio.throwablebottles;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownChargedBottle extends ThrowableItemProjectile {

    // 0.0 = tap biasa, 1.0 = fully charged
    // Dipakai untuk scale damage saat kena entity
    private float charge = 0f;

    /**
     * Used by the registered EntityType factory; it leaves charge at 0, so hits deal the base
     * damage of 1 unless m_7378_ restores a saved value.
     */
    public ThrownChargedBottle(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * BottleThrowHandler.releaseCharge passes a charge already clamped to 0.0-1.0.
     */
    public ThrownChargedBottle(Level level, LivingEntity shooter, float charge) {
        super(ModEntities.THROWN_CHARGED_BOTTLE.get(), shooter, level);
        this.charge = charge;
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42590_;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);

        if (result.m_82443_() instanceof LivingEntity target) {
            // Linear from 1 to 10: a charge of 0.5 gives 1 + 4.5 = 5.5.
            float damage = 1f + (charge * 9f);
            target.m_6469_(m_269291_().m_269390_(this, this.m_19749_()), damage);
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);

        if (!m_9236_().f_46443_) {
            m_9236_().m_6263_(null,
                    m_20185_(), m_20186_(), m_20189_(),
                    SoundEvents.f_11983_,
                    SoundSource.PLAYERS,
                    1.2f,
                    0.9f);

            // Byte 3 must match the id checked in m_7822_, which draws the particles.
            m_9236_().m_7605_(this, (byte) 3);
            m_146870_();
        }
    }

    @Override
    public void m_7822_(byte id) {
        if (id == 3) {
            ItemStack bottleStack = new ItemStack(Items.f_42590_);
            for (int i = 0; i < 16; i++) {
                m_9236_().m_7106_(
                        new ItemParticleOption(ParticleTypes.f_123752_, bottleStack),
                        m_20185_(),
                        m_20186_() + 0.1,
                        m_20189_(),
                        (f_19796_.m_188500_() - 0.5) * 0.4,
                        f_19796_.m_188500_() * 0.3,
                        (f_19796_.m_188500_() - 0.5) * 0.4);
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The "Charge" key must match the one read in m_7378_.
        tag.m_128350_("Charge", charge);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        charge = tag.m_128457_("Charge");
    }
}
