// Stand-in untuk Dist dari Forge.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT }
