// Stand-in untuk IForgeRegistry dari Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
    /**
     * This is a bare public map, not Forge's interface.
     */
    public final Map<ResourceLocation, T> entries = new HashMap<>();
}
