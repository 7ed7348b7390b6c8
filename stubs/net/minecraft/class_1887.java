// Stand-in for Minecraft's enchantment: known to the mod only by its registry id.
package net.minecraft;

public class class_1887 {}
