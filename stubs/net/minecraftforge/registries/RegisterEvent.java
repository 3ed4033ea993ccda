// Stand-in untuk RegisterEvent dari Forge.
package net.minecraftforge.registries;

public class RegisterEvent {}
