/*
 * Follows a setting from the Mod Menu config screen to the command: it opens the screen through
 * the modmenu entrypoint, changes two Sword entries, presses Save, then checks both the JSON file
 * and what the command applies. The dispatcher is created before Save, so the test passes only if
 * the command picks up settings saved after registration.
 */
package com.bridania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import host.ExampleHost;
import java.nio.file.Files;
import java.util.List;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ModMenuIntegrationTest {

    @Test
    void savingTheScreenWritesTheFileAndBridaniaUsesIt() throws Exception {
        Files.deleteIfExists(FabricLoader.getInstance().getConfigDir().resolve("bridania.json"));
        MinecraftServer server = MinecraftServer.singleplayer();
        CommandDispatcher<class_2168> dispatcher = ExampleHost.startServer(server);

        ConfigScreen screen = ExampleHost.openConfigScreen();
        assertEquals("BridaNia Configuration", screen.getTitle().getString());
        assertEquals(List.of("Sword", "Spear", "Axe", "Mace", "Pickaxe", "Shovel", "Hoe", "Bow", "Crossbow",
                "Trident", "Fishing Rod", "Helmet", "Chestplate", "Leggings", "Boots", "Elytra", "Shield"),
                screen.getCategories().stream().map(c -> c.getTitle().getString()).toList());
        // Total entries across the seventeen tabs, toggles and level sliders together; adding or
        // removing a setting changes this number.
        assertEquals(202, screen.getCategories().stream().mapToInt(c -> c.getEntries().size()).sum());
        // Values go in as Boolean and Integer because the entries refuse any other type; Smite is
        // off by default, as the seven-enchantment default shows.
        screen.getEntry("Sword", "Smite").setValue(true);
        screen.getEntry("Sword", "Sharpness Level").setValue(3);
        // Save hands each entry to its consumer and then runs the saving runnable, which must
        // write the file read below.
        screen.save();

        String file = Files.readString(FabricLoader.getInstance().getConfigDir().resolve("bridania.json"));
        assertTrue(file.contains("\"swordSmite\": true") && file.contains("\"swordSharpnessLevel\": 3"), file);
        class_3222 player = new class_3222("Steve");
        player.setMainHandStack(new class_1799(class_1802.byId("minecraft:diamond_sword")));
        // 8 is the seven default sword enchantments plus Smite.
        assertEquals(8, dispatcher.execute("bridania", new class_2168(server, player, new class_5455())));
        var levels = player.method_6047().method_58695(class_9334.field_49633, class_9304.field_49385).getLevels();
        assertEquals(3, levels.get("minecraft:sharpness"));
        // Smite comes in at 5, its unchanged slider value, while Sharpness takes the 3 just saved.
        assertEquals(5, levels.get("minecraft:smite"));
    }
}
