// Stand-in untuk ItemParticleOption dari Minecraft.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    public final ItemStack stack;

    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) {
        // Drops the particle type, which the game's option keeps.
        this.stack = stack;
    }
}
