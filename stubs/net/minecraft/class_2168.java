// Stand-in for Minecraft's server command source: who runs a command (a player, or the console
// when there is none), on which server, with which registries. Its messages go to that player's
// chat, or to the console's output.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {

    private final MinecraftServer server;
    private final class_3222 player;
    private final class_5455 registries;

    public class_2168(MinecraftServer server, class_3222 player, class_5455 registries) {
        this.server = server;
        this.player = player;
        this.registries = registries;
    }

    public class_3222 method_44023() {
        return player;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_5455 method_30497() {
        return registries;
    }

    public void method_9213(class_2561 message) {
        // Minecraft shows an error in red; this stub passes the message on unchanged.
        output(message);
    }

    /**
     * The flag would also tell the server's ops; there are none to tell but the source itself.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output(feedback.get());
    }

    private void output(class_2561 message) {
        (player != null ? player.getChat() : server.getConsole()).add(message);
    }
}
