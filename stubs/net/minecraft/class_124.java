// Stand-in for Minecraft's text formatting: the colours that the mod gives its messages.
package net.minecraft;

public enum class_124 {
    field_1061, // red
    field_1060, // green
    field_1075, // aqua
    field_1054, // yellow
    field_1065  // gold
}
