// Stand-in for Minecraft's command manager: makes literals, and tells the registration callback
// which kind of server its commands are for.
package net.minecraft;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class class_2170 {

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    /**
     * Minecraft's enum also has ALL; this stub has only these two.
     */
    public enum class_5364 {
        INTEGRATED,
        DEDICATED
    }
}
