// The example host, which does the host's part and no more: it loads the mod from fabric.mod.json
// as Fabric Loader does, registers its commands as Fabric API does when a server starts, opens its
// config screen as Mod Menu does, and lets one player use them.
//
// Arguments, in order: an item id puts a new stack of it in the player's main hand; "/command"
// runs that command as the player; "Tab/Label=value" sets that entry of the config screen and
// saves. Options: --ops NAME,... makes the server dedicated with that op list (single-player
// without it), --player NAME names the player (Steve by default).
package host;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntry;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_7157;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public final class ExampleHost {

    /**
     * Creates each "main" entrypoint and calls onInitialize(), then invokes the command
     * registration event with a new dispatcher, which it returns.
     */
    public static CommandDispatcher<class_2168> startServer(MinecraftServer server) {
        // Every main entrypoint is initialized before the event fires, so a listener that a mod
        // registers in onInitialize is called for this dispatcher.
        for (ModInitializer mod : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            mod.onInitialize();
        }
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // method_3724() being true picks INTEGRATED; main uses the same test to print
        // "Single-player".
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157(),
                server.method_3724() ? class_2170.class_5364.INTEGRATED : class_2170.class_5364.DEDICATED);
        return dispatcher;
    }

    /**
     * Creates the "modmenu" entrypoint and opens its config screen with no parent.
     */
    public static ConfigScreen openConfigScreen() {
        // Throws when no fabric.mod.json lists a modmenu entrypoint; when several do, only the
        // first is used.
        ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        // Throws ClassCastException if the factory builds any other kind of screen.
        return (ConfigScreen) api.getModConfigScreenFactory().create(null);
    }

    public static void main(String[] args) {
        List<String> ops = null;
        String playerName = "Steve";
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            // A trailing --ops or --player has no value, so it falls through to the steps and is
            // looked up as an item id.
            if (args[i].equals("--ops") && i + 1 < args.length) {
                // Split on commas exactly: "Alex,Steve" gives [Alex, Steve], while "Alex, Steve"
                // keeps " Steve" with its space.
                ops = List.of(args[++i].split(","));
            } else if (args[i].equals("--player") && i + 1 < args.length) {
                playerName = args[++i];
            } else {
                steps.add(args[i]);
            }
        }

        // Any --ops, even an empty one, makes the server dedicated.
        MinecraftServer server = ops == null ? MinecraftServer.singleplayer() : MinecraftServer.dedicated(ops);
        CommandDispatcher<class_2168> dispatcher = startServer(server);
        ConfigScreen screen = openConfigScreen();
        List<String> tabs = new ArrayList<>();
        for (ConfigCategory category : screen.getCategories()) {
            tabs.add(category.getTitle().getString());
        }
        System.out.println(screen.getTitle().getString() + ": " + String.join(", ", tabs));

        class_3222 player = new class_3222(playerName);
        class_2168 source = new class_2168(server, player, new class_5455());
        System.out.println((server.method_3724() ? "Single-player" : "Dedicated server, ops " + ops)
                + ", player " + playerName);
        // Steps run in argument order, so an item id must come before the command meant to act on
        // it.
        for (String step : steps) {
            // Tested first, so a step starting with "/" is a command even when it contains "=".
            if (step.startsWith("/")) {
                runCommand(dispatcher, source, player, step);
            } else if (step.contains("=")) {
                setEntry(screen, step);
            } else {
                class_1792 item = class_1802.byId(step);
                if (item == null) {
                    System.out.println("> " + step + ": no such item");
                } else {
                    player.setMainHandStack(new class_1799(item));
                    System.out.println("> " + step + ": holding " + item.getName());
                }
            }
        }
    }

    /**
     * Runs the command as the player and prints the lines the player received, the result (or the
     * refusal) and the held stack's enchantments.
     */
    private static void runCommand(CommandDispatcher<class_2168> dispatcher, class_2168 source,
            class_3222 player, String command) {
        System.out.println("> " + command);
        // Lines already in the chat are skipped, so only the lines this command adds are printed.
        int seen = player.getChat().size();
        String outcome;
        try {
            // The dispatcher takes the command without its leading "/".
            outcome = "result: " + dispatcher.execute(command.substring(1), source);
        } catch (CommandSyntaxException e) {
            outcome = "refused: " + e.getMessage();
        }
        for (class_2561 line : player.getChat().subList(seen, player.getChat().size())) {
            System.out.println("  " + line.getString());
        }
        System.out.println("  " + outcome);
        class_1799 held = player.method_6047();
        System.out.println("  held: " + (held.method_7960() ? "nothing" : held.method_7964().getString() + " "
                + held.method_58695(class_9334.field_49633, class_9304.field_49385).getLevels()));
    }

    /**
     * "Tab/Label=value": sets that entry as a user would, then presses Save.
     */
    private static void setEntry(ConfigScreen screen, String step) {
        int slash = step.indexOf('/');
        int equals = step.indexOf('=');
        try {
            // The first '/' splits tab from label, so it must come before '='; "Sword=a/b" is
            // refused.
            if (slash < 0 || slash > equals) {
                throw new IllegalArgumentException("expected Tab/Label=value");
            }
            ConfigEntry<?> entry = screen.getEntry(step.substring(0, slash), step.substring(slash + 1, equals));
            String text = step.substring(equals + 1);
            // A toggle takes true or false alone; anything else is left to the entry to refuse.
            boolean toggle = entry.getValue() instanceof Boolean;
            // For a slider, a non-number throws NumberFormatException, which is an
            // IllegalArgumentException and is refused below.
            entry.setValue(!toggle ? Integer.valueOf(text)
                    : text.equals("true") || text.equals("false") ? Boolean.valueOf(text) : text);
            screen.save();
            System.out.println("> " + step + ": saved");
        } catch (IllegalArgumentException e) {
            System.out.println("> " + step + ": refused: " + e.getMessage());
        }
    }
}
