// Stand-in for Minecraft's server: single-player (integrated) or dedicated with an op list, and
// the console's output.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_3324;

/**
 * Keeps only a single-player flag, an op list and a list of console lines, none of the world or
 * ticking of Minecraft's server.
 */
public class MinecraftServer {

    private final boolean singleplayer;
    private final class_3324 playerManager;
    private final List<class_2561> console = new ArrayList<>();

    private MinecraftServer(boolean singleplayer, class_3324 playerManager) {
        this.singleplayer = singleplayer;
        this.playerManager = playerManager;
    }

    public static MinecraftServer singleplayer() {
        return new MinecraftServer(true, new class_3324(List.of()));
    }

    public static MinecraftServer dedicated(List<String> opNames) {
        return new MinecraftServer(false, new class_3324(opNames));
    }

    public boolean method_3724() {
        return singleplayer;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public List<class_2561> getConsole() {
        return console;
    }
}
