/*
 * Runs the bridania command through ExampleHost.startServer's dispatcher and checks its int
 * result, the chat lines Steve gets and the enchantment levels left on his held stack. Config
 * values are changed directly on BridaNiaMod.getConfig() between runs, and chat accumulates across
 * runs within one test.
 */
package com.bridania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import host.ExampleHost;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BridaNiaCommandTest {

    /**
     * The levels expected for a sword under default settings, one for each of the seven names in
     * the message below, e.g. Fire Aspect II as 2.
     */
    private static final Map<String, Integer> SWORD_DEFAULTS = Map.of("minecraft:sharpness", 5,
            "minecraft:knockback", 1, "minecraft:fire_aspect", 2, "minecraft:looting", 3,
            "minecraft:sweeping_edge", 3, "minecraft:unbreaking", 3, "minecraft:mending", 1);

    /**
     * Not final because the op test swaps in a dedicated server, and run() reads this field each
     * time, so the later runs in that test use the new server.
     */
    private MinecraftServer server = MinecraftServer.singleplayer();
    private CommandDispatcher<class_2168> dispatcher;
    private final class_3222 steve = new class_3222("Steve");

    // Each test starts from the default settings.
    @BeforeEach
    void start() throws Exception {
        // Deleted before startServer runs the mod's initialisation, so settings saved by another
        // test are not there to be read.
        Files.deleteIfExists(FabricLoader.getInstance().getConfigDir().resolve("bridania.json"));
        dispatcher = ExampleHost.startServer(server);
    }

    private void hold(String itemId) {
        steve.setMainHandStack(new class_1799(class_1802.byId(itemId)));
    }

    /**
     * A null player stands for a source that is not a player; the registry decides which
     * enchantment ids the command can find.
     */
    private int run(class_3222 player, class_5455 registries) throws CommandSyntaxException {
        return dispatcher.execute("bridania", new class_2168(server, player, registries));
    }

    private int run() throws CommandSyntaxException {
        return run(steve, new class_5455());
    }

    private List<String> chat() {
        List<String> lines = new ArrayList<>();
        for (class_2561 line : steve.getChat()) lines.add(line.getString());
        return lines;
    }

    /**
     * Enchantment id to level on Steve's main-hand stack; for an item with none the tests expect
     * an empty map.
     */
    private Map<String, Integer> held() {
        return steve.method_6047().method_58695(class_9334.field_49633, class_9304.field_49385).getLevels();
    }

    @Test
    void diamondSwordGetsTheSwordProfileAtTheConfiguredLevels() throws Exception {
        hold("minecraft:diamond_sword");

        assertEquals(7, run());
        assertEquals(List.of("Applied 7 enchantment(s) to Diamond Sword: Sharpness V, Knockback I, Fire Aspect II, "
                + "Looting III, Sweeping Edge III, Unbreaking III, Mending I"), chat());
        assertEquals(SWORD_DEFAULTS, held());
    }

    @Test
    void onlyPlayersMayRunItAndOnADedicatedServerOnlyOps() throws Exception {
        hold("minecraft:diamond_sword");
        // Without a player the command is refused before it runs, and nothing reaches the server
        // console.
        assertThrows(CommandSyntaxException.class, () -> run(null, new class_5455()));
        assertEquals(List.of(), server.getConsole());

        // The test expects ops to match regardless of case: STEVE in the list lets Steve run it.
        server = MinecraftServer.dedicated(List.of("Alex", "STEVE"));
        assertEquals(7, run());
        steve.setMainHandStack(class_1799.EMPTY);
        class_3222 bob = new class_3222("Bob");
        bob.setMainHandStack(new class_1799(class_1802.byId("minecraft:iron_sword")));
        // Bob is not an op, so the requirement fails and Bob gets no chat line at all.
        assertThrows(CommandSyntaxException.class, () -> run(bob, new class_5455()));
        assertEquals(List.of(), bob.getChat());
    }

    @Test
    void emptyHandIsAnError() throws Exception {
        assertEquals(0, run());
        assertEquals(List.of("You must be holding an item in your main hand!"), chat());
    }

    @Test
    void anEnchantedItemIsLeftAsItWas() throws Exception {
        hold("minecraft:netherite_pickaxe");
        BridaNiaMod.getConfig().pickaxeEfficiencyLevel = 4;
        run();
        BridaNiaMod.getConfig().pickaxeEfficiencyLevel = 5;
        BridaNiaMod.getConfig().pickaxeFortune = true;
        Map<String, Integer> before = held();

        assertEquals(0, run());
        // Index 1, because the first run's Applied line sits at index 0; the level stays 4, not
        // the 5 now configured.
        assertEquals("This item is already enchanted!", chat().get(1));
        assertEquals(before, held());
        assertEquals(4, held().get("minecraft:efficiency"));
    }

    @Test
    void anItemWithoutAProfileOrWithEveryToggleOffGetsNothing() throws Exception {
        hold("minecraft:stick");
        assertEquals(0, run());
        hold("minecraft:shield");
        // With both shield toggles off, the command reports the same message as for an item with
        // no profile.
        BridaNiaMod.getConfig().shieldUnbreaking = false;
        BridaNiaMod.getConfig().shieldMending = false;
        assertEquals(0, run());

        assertEquals(List.of("No enchantment profile found for: Stick", "No enchantment profile found for: Shield"),
                chat());
        assertEquals(Map.of(), held());
    }

    @Test
    void enchantmentsMissingFromTheRegistryAreSkippedAndNamed() throws Exception {
        // Dropping looting leaves six of the sword's seven enchantments in the registry.
        List<String> withoutLooting = new ArrayList<>(class_5455.VANILLA_ENCHANTMENTS);
        withoutLooting.remove("looting");
        hold("minecraft:wooden_sword");
        assertEquals(6, run(steve, new class_5455(withoutLooting)));
        assertEquals(6, held().size());
        hold("minecraft:elytra");
        // With an empty registry both elytra enchantments are skipped, and no Applied line is sent
        // when nothing applies.
        assertEquals(0, run(steve, new class_5455(List.of())));

        assertEquals(List.of("Applied 6 enchantment(s) to Wooden Sword: Sharpness V, Knockback I, Fire Aspect II, "
                + "Sweeping Edge III, Unbreaking III, Mending I",
                "Skipped (not in registry): minecraft:looting",
                "Skipped (not in registry): minecraft:unbreaking, minecraft:mending"), chat());
        assertEquals(Map.of(), held());
    }

    @Test
    void aLevelPastFiveIsAppliedAsItStandsAndShownInDecimal() throws Exception {
        // A level above five is shown in digits (Power 10), while one to five are Roman numerals.
        BridaNiaMod.getConfig().bowPowerLevel = 10;
        hold("minecraft:bow");

        assertEquals(4, run());
        assertEquals(List.of("Applied 4 enchantment(s) to Bow: Power 10, Flame I, Unbreaking III, Mending I"), chat());
    }
}
