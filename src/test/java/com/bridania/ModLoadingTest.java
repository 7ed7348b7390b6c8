/*
 * Checks that ExampleHost.startServer, reading entrypoints from fabric.mod.json on the classpath,
 * initialises the mod so its config exists, and that command registration leaves a bridania
 * literal in the dispatcher.
 */
package com.bridania;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import host.ExampleHost;
import net.minecraft.class_2168;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ModLoadingTest {

    @Test
    void loaderStartsTheModFromItsManifestAndTheServerGetsBridania() {
        CommandDispatcher<class_2168> dispatcher = ExampleHost.startServer(MinecraftServer.singleplayer());

        assertNotNull(BridaNiaMod.getConfig());
        assertTrue(dispatcher.getLiterals().contains("bridania"));
    }
}
