// Stand-in untuk DamageSource dari Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public final String msgId;
    public final Entity direct, owner;

    public DamageSource(String msgId, Entity direct, Entity owner) {
        this.msgId = msgId;
        this.direct = direct;
        this.owner = owner;
    }
}
