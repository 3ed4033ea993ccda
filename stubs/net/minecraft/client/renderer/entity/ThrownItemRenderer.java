// Stand-in untuk ThrownItemRenderer dari Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderer<T extends ThrowableItemProjectile> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) {}

    /**
     * Returns the projectile's item instead of drawing it; the game's render draws that item and
     * returns nothing.
     */
    @Override
    public ItemStack render(T entity) { return entity.m_7846_(); }
}
