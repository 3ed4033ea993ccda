// Stand-in untuk Player dari Minecraft.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final Inventory inventory = new Inventory();
    public final Abilities abilities = new Abilities();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    protected Player(Level level) { super(level); }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    /**
     * Counts for any player here; in the game the base Player ignores awards and only the server
     * player counts them.
     */
    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
}
