// Stand-in for Minecraft's screen: what Mod Menu opens and what Cloth Config builds.
package net.minecraft;

public class class_437 {}
