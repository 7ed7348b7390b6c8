// Stand-in for Minecraft's data component type: the key of one component of a stack.
package net.minecraft;

public final class class_9331<T> {}
