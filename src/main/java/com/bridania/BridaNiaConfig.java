/*
 * Stores per-item enchantment flags and levels as pretty-printed JSON in the Fabric config
 * directory. load reads the file through Gson into a new instance. If the file is absent, empty or
 * fails to parse, load builds a default instance and saves it, so the file exists after the first
 * load. save writes every public field back to the same path. Read and write failures are logged
 * as warnings rather than thrown.
 */
package com.bridania;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds one on/off flag per item and enchantment, plus a level for enchantments that take one.
 * Gson maps each public field by name to a key in bridania.json, so renaming a field orphans its
 * saved value.
 */
public class BridaNiaConfig {

    /**
     * Shared by load and save; pretty printing puts one key per line so the file is easy to edit
     * by hand, and it has no effect on how the file is read back.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved once when the class initializes, which calls FabricLoader, so this class can only
     * be loaded while the Fabric loader is running.
     */
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("bridania.json");

    /**
     * These initializers double as defaults because Gson builds the object through the implicit
     * no-arg constructor before filling fields, so any key absent from the JSON keeps its value
     * here; a file holding only {"swordSharpnessLevel": 3} loads with swordSharpness still true
     * and every other field at its default.
     */
    public boolean swordSharpness = true;
    /**
     * Levels are plain ints with no bounds check in this class, so a 0, negative or very large
     * value from the file reaches readers unchanged.
     */
    public int swordSharpnessLevel = 5;

    public boolean swordSmite = false;
    public int swordSmiteLevel = 5;

    public boolean swordBaneOfArthropods = false;
    public int swordBaneOfArthropodsLevel = 5;

    public boolean swordKnockback = true;
    public int swordKnockbackLevel = 1;

    public boolean swordFireAspect = true;
    public int swordFireAspectLevel = 2;

    public boolean swordLooting = true;
    public int swordLootingLevel = 3;

    public boolean swordSweepingEdge = true;
    public int swordSweepingEdgeLevel = 3;

    public boolean swordUnbreaking = true;
    public int swordUnbreakingLevel = 3;

    /**
     * Flags without a matching Level field, such as Mending and the curses, have no level setting
     * in the file.
     */
    public boolean swordMending = true;
    public boolean swordCurseOfVanishing = false;

    /**
     * The item prefix is part of every JSON key, so the spear entries are stored and edited apart
     * from the sword entries even for the same enchantment.
     */
    public boolean spearSharpness = true;
    public int spearSharpnessLevel = 5;

    public boolean spearSmite = false;
    public int spearSmiteLevel = 5;

    public boolean spearBaneOfArthropods = false;
    public int spearBaneOfArthropodsLevel = 5;

    public boolean spearKnockback = true;
    public int spearKnockbackLevel = 1;

    public boolean spearFireAspect = true;
    public int spearFireAspectLevel = 2;

    public boolean spearLooting = true;
    public int spearLootingLevel = 3;

    public boolean spearUnbreaking = true;
    public int spearUnbreakingLevel = 3;

    public boolean spearMending = true;
    public boolean spearCurseOfVanishing = false;

    public boolean axeSharpness = true;
    public int axeSharpnessLevel = 5;

    public boolean axeSmite = false;
    public int axeSmiteLevel = 5;

    public boolean axeBaneOfArthropods = false;
    public int axeBaneOfArthropodsLevel = 5;

    public boolean axeEfficiency = true;
    public int axeEfficiencyLevel = 5;
    public boolean axeSilkTouch = true;
    public boolean axeFortune = false;
    public int axeFortuneLevel = 3;

    public boolean axeUnbreaking = true;
    public int axeUnbreakingLevel = 3;

    public boolean axeMending = true;
    public boolean axeCurseOfVanishing = false;

    public boolean pickaxeEfficiency = true;
    public int pickaxeEfficiencyLevel = 5;
    public boolean pickaxeSilkTouch = true;
    public boolean pickaxeFortune = false;
    public int pickaxeFortuneLevel = 3;

    public boolean pickaxeUnbreaking = true;
    public int pickaxeUnbreakingLevel = 3;

    public boolean pickaxeMending = true;
    public boolean pickaxeCurseOfVanishing = false;

    public boolean shovelEfficiency = true;
    public int shovelEfficiencyLevel = 5;
    public boolean shovelSilkTouch = true;
    public boolean shovelFortune = false;
    public int shovelFortuneLevel = 3;

    public boolean shovelUnbreaking = true;
    public int shovelUnbreakingLevel = 3;

    public boolean shovelMending = true;
    public boolean shovelCurseOfVanishing = false;

    public boolean hoeEfficiency = true;
    public int hoeEfficiencyLevel = 5;
    /**
     * Unlike the axe, pickaxe and shovel groups, the hoe defaults are reversed: Silk Touch starts
     * off and Fortune starts on.
     */
    public boolean hoeSilkTouch = false;
    public boolean hoeFortune = true;
    public int hoeFortuneLevel = 3;

    public boolean hoeUnbreaking = true;
    public int hoeUnbreakingLevel = 3;

    public boolean hoeMending = true;
    public boolean hoeCurseOfVanishing = false;

    public boolean maceDensity = true;
    public int maceDensityLevel = 5;

    public boolean maceBreach = false;
    public int maceBreachLevel = 4;

    public boolean maceWindBurst = true;
    public int maceWindBurstLevel = 1;

    public boolean maceSmite = false;
    public int maceSmiteLevel = 5;

    public boolean maceBaneOfArthropods = false;
    public int maceBaneOfArthropodsLevel = 5;

    public boolean maceFireAspect = true;
    public int maceFireAspectLevel = 2;

    public boolean maceUnbreaking = true;
    public int maceUnbreakingLevel = 3;

    public boolean maceMending = true;
    public boolean maceCurseOfVanishing = false;

    public boolean bowPower = true;
    public int bowPowerLevel = 5;
    public boolean bowPunch = false;
    public int bowPunchLevel = 2;
    public boolean bowFlame = true;
    public boolean bowInfinity = false;

    public boolean bowUnbreaking = true;
    public int bowUnbreakingLevel = 3;

    public boolean bowMending = true;
    public boolean bowCurseOfVanishing = false;

    public boolean crossbowMultishot = true;
    public boolean crossbowPiercing = false;
    public int crossbowPiercingLevel = 4;
    public boolean crossbowQuickCharge = true;
    public int crossbowQuickChargeLevel = 3;
    public boolean crossbowUnbreaking = true;
    public int crossbowUnbreakingLevel = 3;
    public boolean crossbowMending = true;
    public boolean crossbowCurseOfVanishing = false;

    public boolean tridentImpaling = true;
    public int tridentImpalingLevel = 5;
    public boolean tridentLoyalty = false;
    public int tridentLoyaltyLevel = 3;
    public boolean tridentChanneling = false;
    public boolean tridentRiptide = true;
    public int tridentRiptideLevel = 3;
    public boolean tridentUnbreaking = true;
    public int tridentUnbreakingLevel = 3;
    public boolean tridentMending = true;
    public boolean tridentCurseOfVanishing = false;

    public boolean fishingLuckOfTheSea = true;
    public int fishingLuckOfTheSeaLevel = 3;
    public boolean fishingLure = true;
    public int fishingLureLevel = 3;
    public boolean fishingUnbreaking = true;
    public int fishingUnbreakingLevel = 3;
    public boolean fishingMending = true;
    public boolean fishingCurseOfVanishing = false;

    public boolean helmetProtection = true;
    public int helmetProtectionLevel = 4;

    public boolean helmetFireProtection = false;
    public int helmetFireProtectionLevel = 4;

    public boolean helmetBlastProtection = false;
    public int helmetBlastProtectionLevel = 4;

    public boolean helmetProjectileProtection = false;
    public int helmetProjectileProtectionLevel = 4;

    public boolean helmetRespiration = true;
    public int helmetRespirationLevel = 3;

    public boolean helmetAquaAffinity = true;
    public boolean helmetUnbreaking = true;
    public int helmetUnbreakingLevel = 3;

    public boolean helmetMending = true;
    /**
     * Curse of Binding flags appear only in the helmet, chest, leggings, boots and elytra groups;
     * the shield and all tool and weapon groups have none.
     */
    public boolean helmetCurseOfBinding = false;
    public boolean helmetCurseOfVanishing = false;

    public boolean chestProtection = true;
    public int chestProtectionLevel = 4;

    public boolean chestFireProtection = false;
    public int chestFireProtectionLevel = 4;

    public boolean chestBlastProtection = false;
    public int chestBlastProtectionLevel = 4;

    public boolean chestProjectileProtection = false;
    public int chestProjectileProtectionLevel = 4;

    public boolean chestUnbreaking = true;
    public int chestUnbreakingLevel = 3;

    public boolean chestMending = true;
    public boolean chestCurseOfBinding = false;
    public boolean chestCurseOfVanishing = false;

    public boolean leggingsProtection = true;
    public int leggingsProtectionLevel = 4;

    public boolean leggingsFireProtection = false;
    public int leggingsFireProtectionLevel = 4;

    public boolean leggingsBlastProtection = false;
    public int leggingsBlastProtectionLevel = 4;

    public boolean leggingsProjectileProtection = false;
    public int leggingsProjectileProtectionLevel = 4;

    public boolean leggingsSwiftSneak = true;
    public int leggingsSwiftSneakLevel = 3;

    public boolean leggingsUnbreaking = true;
    public int leggingsUnbreakingLevel = 3;

    public boolean leggingsMending = true;
    public boolean leggingsCurseOfBinding = false;
    public boolean leggingsCurseOfVanishing = false;

    public boolean bootsProtection = true;
    public int bootsProtectionLevel = 4;

    public boolean bootsFireProtection = false;
    public int bootsFireProtectionLevel = 4;

    public boolean bootsBlastProtection = false;
    public int bootsBlastProtectionLevel = 4;

    public boolean bootsProjectileProtection = false;
    public int bootsProjectileProtectionLevel = 4;

    public boolean bootsFeatherFalling = true;
    public int bootsFeatherFallingLevel = 4;

    public boolean bootsDepthStrider = true;
    public int bootsDepthStriderLevel = 3;

    public boolean bootsFrostWalker = false;
    public int bootsFrostWalkerLevel = 2;

    public boolean bootsUnbreaking = true;
    public int bootsUnbreakingLevel = 3;

    public boolean bootsMending = true;
    public boolean bootsCurseOfBinding = false;
    public boolean bootsCurseOfVanishing = false;

    public boolean elytraUnbreaking = true;
    public int elytraUnbreakingLevel = 3;

    public boolean elytraMending = true;
    public boolean elytraCurseOfBinding = false;
    public boolean elytraCurseOfVanishing = false;

    /**
     * The shield group is the last one; a JSON key that matches no field in this class is ignored
     * by Gson rather than failing the load.
     */
    public boolean shieldUnbreaking = true;
    public int shieldUnbreakingLevel = 3;

    public boolean shieldMending = true;
    public boolean shieldCurseOfVanishing = false;

    /**
     * Gson returns null for an empty file, which is why a null result falls through to the
     * defaults path just like a missing file. A successful read is returned without saving, so
     * fields added to this class after the file was written reach disk only on a later save.
     */
    public static BridaNiaConfig load() {
        if (CONFIG_PATH.toFile().exists()) {
            try (Reader reader = new FileReader(CONFIG_PATH.toFile())) {
                BridaNiaConfig config = GSON.fromJson(reader, BridaNiaConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (Exception e) {
                // Any parse or I/O exception, for example a string where a boolean is expected,
                // lands here; control then continues to the defaults path, which overwrites the
                // unreadable file with defaults.
                BridaNiaMod.LOGGER.warn("[BridaNia] Failed to load config, using defaults: {}", e.getMessage());
            }
        }

        // Missing, empty or unreadable file: write out the defaults
        BridaNiaConfig defaults = new BridaNiaConfig();
        // On first run this creates the file; if the write fails it is only logged and the
        // in-memory defaults are still returned.
        defaults.save();
        return defaults;
    }

    public void save() {
        // FileWriter truncates and rewrites the whole file and, like FileReader in load, uses the
        // platform default charset.
        try (Writer writer = new FileWriter(CONFIG_PATH.toFile())) {
            GSON.toJson(this, writer);
        } catch (Exception e) {
            // The caller gets no signal of failure, so it cannot tell whether the file on disk
            // matches this object.
            BridaNiaMod.LOGGER.warn("[BridaNia] Failed to save config: {}", e.getMessage());
        }
    }
}
