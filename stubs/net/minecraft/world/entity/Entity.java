// Stand-in untuk Entity dari Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public abstract class Entity {
    public final RandomSource f_19796_ = new RandomSource();
    public final Level level;
    public final UUID uuid = UUID.randomUUID();
    public double x, y, z;
    public float xRot, yRot;

    protected Entity(Level level) { this.level = level; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    /**
     * Only takes the entity out of its level's list; the game's discard also marks it removed.
     */
    public void m_146870_() { level.entities.remove(this); }
    public void m_7822_(byte id) {}
    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}
    public DamageSources m_269291_() { return new DamageSources(); }
}
