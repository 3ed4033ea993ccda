// Stand-in untuk DamageSource dari Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public final String msgId;
    public final Entity owner;

    public DamageSource(String msgId, Entity owner) {
        this.msgId = msgId;
        this.owner = owner;
    }
}
