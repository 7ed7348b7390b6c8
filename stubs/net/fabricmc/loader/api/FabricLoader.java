// Stand-in for Fabric Loader's FabricLoader: the game's config folder, and the entrypoints that
// the fabric.mod.json files on the classpath name.
package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The game directory is the working directory, unless the system property game.dir names
     * another. Its config folder is made when missing.
     */
    public Path getConfigDir() {
        Path dir = Path.of(System.getProperty("game.dir", ".")).resolve("config");
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Creates, through its no-arg constructor, every class that a fabric.mod.json lists under
     * that entrypoint key.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject all = JsonParser.parseReader(reader).getAsJsonObject()
                            .getAsJsonObject("entrypoints");
                    JsonArray names = all == null ? null : all.getAsJsonArray(key);
                    for (int i = 0; names != null && i < names.size(); i++) {
                        Class<?> c = Class.forName(names.get(i).getAsString(), true, loader);
                        // A new instance on every call here; Fabric Loader creates each entrypoint
                        // once and returns that same instance again.
                        entrypoints.add(type.cast(c.getDeclaredConstructor().newInstance()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + key, e);
        }
        return entrypoints;
    }
}
