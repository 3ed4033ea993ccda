// Stand-in untuk SoundEvents dari Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11983_ = new SoundEvent("block.glass.break");
    public static final SoundEvent f_12473_ = new SoundEvent("entity.snowball.throw");
}
