// Stand-in untuk Level dari Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<SoundEvent, Float> sounds = new LinkedHashMap<>();
    public final List<ParticleOptions> particles = new ArrayList<>();

    public Level(boolean isClientSide) { f_46443_ = isClientSide; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.put(sound, pitch);
    }

    /**
     * Calls the entity's handler at once on this level; the game's server sends the event to
     * clients instead.
     */
    public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }
}
