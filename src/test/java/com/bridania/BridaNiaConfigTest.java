/*
 * Exercises BridaNiaConfig.load() against the real bridania.json in FabricLoader's config folder:
 * a missing, malformed or empty file yields the defaults and is rewritten with them, while a
 * partial file overrides only its own keys. Settings are compared as Gson JSON text, which covers
 * every field Gson serialises.
 */
package com.bridania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class BridaNiaConfigTest {

    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("bridania.json");
    private static final String DEFAULTS = new Gson().toJson(new BridaNiaConfig());

    @Test
    void missingFileGivesTheDefaultsAndWritesThem() throws Exception {
        Files.deleteIfExists(FILE);

        assertEquals(DEFAULTS, new Gson().toJson(BridaNiaConfig.load()));
        // Reading the file back shows that load() also saved the defaults rather than only
        // returning them.
        assertEquals(DEFAULTS, new Gson().toJson(new Gson().fromJson(Files.readString(FILE), BridaNiaConfig.class)));
        // The newline and two-space indent show the file is written pretty-printed, not on one
        // line.
        assertTrue(Files.readString(FILE).contains("\n  \"swordSharpness\": true,"), "pretty-printed");
    }

    @Test
    void keysInTheFileAreReadAndAbsentKeysKeepTheirDefaults() throws Exception {
        // Only three keys; every other field should keep its default, e.g. swordLootingLevel stays
        // 3.
        Files.writeString(FILE, "{\"swordSharpnessLevel\": 3, \"bowInfinity\": true, \"swordMending\": false}");

        BridaNiaConfig config = BridaNiaConfig.load();

        assertEquals(3, config.swordSharpnessLevel);
        assertTrue(config.bowInfinity);
        assertFalse(config.swordMending);
        assertTrue(config.swordSharpness);
        assertEquals(3, config.swordLootingLevel);
    }

    @ParameterizedTest
    @ValueSource(strings = {"{\"swordSharpnessLevel\": ", ""})
    void malformedOrEmptyFileGivesTheDefaultsAndIsOverwritten(String content) throws Exception {
        Files.writeString(FILE, content);

        assertEquals(DEFAULTS, new Gson().toJson(BridaNiaConfig.load()));
        assertEquals(DEFAULTS, new Gson().toJson(new Gson().fromJson(Files.readString(FILE), BridaNiaConfig.class)));
    }
}
