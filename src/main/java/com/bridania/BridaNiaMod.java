/*
 * Loads the config once when the mod initializes and keeps it in a static field for getConfig,
 * then registers commands through the Fabric command event.
 */
package com.bridania;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BridaNiaMod implements ModInitializer {

    public static final String MOD_ID = "bridania";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize runs, so any getConfig call made earlier returns null.
     */
    private static BridaNiaConfig config;

    public static BridaNiaConfig getConfig() {
        return config;
    }

    @Override
    public void onInitialize() {
        config = BridaNiaConfig.load();
        CommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess, environment) -> BridaNiaCommand.register(dispatcher));
        LOGGER.info("BridaNia mod loaded!");
    }
}
