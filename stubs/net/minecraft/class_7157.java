// Stand-in for Minecraft's command registry access, handed to the registration callback; the mod
// reads nothing from it.
package net.minecraft;

public class class_7157 {}
