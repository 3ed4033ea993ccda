// Stand-in untuk ThrowableItemProjectile dari Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class ThrowableItemProjectile extends Entity {
    public Entity owner;
    public double dx, dy, dz;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(level); }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        super(level);
        owner = shooter;
        x = shooter.x;
        y = shooter.y + 1.5;
        z = shooter.z;
    }

    protected abstract Item m_7881_();

    public ItemStack m_7846_() { return new ItemStack(m_7881_()); }

    public Entity m_19749_() { return owner; }

    /**
     * Ignores inaccuracy and shooter motion, which the game adds as random spread and as the
     * shooter's velocity.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRotOffset, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        dx = -Math.sin(yaw) * Math.cos(pitch) * velocity;
        dy = -Math.sin(pitch + Math.toRadians(zRotOffset)) * velocity;
        dz = Math.cos(yaw) * Math.cos(pitch) * velocity;
    }

    /**
     * Ten sub-steps, a box hit test and ground at y 0 replace the game's ray-traced tick, and
     * there is no drag.
     */
    public void m_8119_() {
        for (int step = 0; step < 10; step++) {
            x += dx / 10;
            y += dy / 10;
            z += dz / 10;
            for (Entity e : level.entities)
                if (e instanceof LivingEntity && e != owner && Math.abs(e.x - x) < 0.5 && Math.abs(e.z - z) < 0.5 && y >= e.y && y <= e.y + 1.8) {
                    m_6532_(new EntityHitResult(e));
                    return;
                }
            if (y <= 0) {
                m_6532_(new HitResult());
                return;
            }
        }
        dy -= 0.03;
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult hit) m_5790_(hit);
    }

    protected void m_5790_(EntityHitResult result) {}
}
