/*
 * Registers a player-only /bridania command that enchants the main-hand item from a per-item-type
 * profile built out of BridaNiaConfig toggles and levels. register attaches a permission predicate
 * and sends execution to execute. execute rejects non-players, empty hands and items that already
 * carry enchantments, then asks getEnchantmentsForItem for a list of namespaced ids and levels.
 * Each id is looked up in the server's enchantment registry: found ones are written onto the
 * stack, and missing ones are logged and reported. formatEnchantName and toRoman only shape the
 * chat text, and the command's result is the number of enchantments written.
 */
package com.bridania;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3489;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/**
 * Builds the /bridania command. It puts a configured set of enchantments on the held item, but
 * only if that item has none yet.
 */
public class BridaNiaCommand {

    /**
     * Pairs a fully namespaced enchantment id, such as minecraft:sharpness, with the level to
     * apply. The level comes from config as is, with no range check here, and toRoman spells only
     * 1 to 5 as numerals.
     */
    private record EnchantEntry(String id, int level) {}

    /**
     * Registers one literal with no arguments. The requires predicate is tested against each
     * source rather than fixed at registration, so it sees the current player, server mode and op
     * list each time.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("bridania")
            .requires(source -> {
                // Reject sources without a player (e.g. console)
                if (source.method_44023() == null) return false;
                // Allow single-player
                if (source.method_9211().method_3724()) return true;
                // Allow ops via vanilla op list
                String name = source.method_44023().method_5477().getString();
                // The op match compares plain name strings with equalsIgnoreCase, so names that
                // differ only in letter case count as the same entry. Any source that is neither
                // single-player nor a name match is refused.
                return Arrays.stream(source.method_9211().method_3760().method_14584())
                    .anyMatch(op -> op.equalsIgnoreCase(name));
            })
            .executes(BridaNiaCommand::execute)
        );
    }

    /**
     * Runs its checks in a fixed order: player, non-empty hand, no existing enchantments,
     * non-empty profile. Each failure sends one message and returns 0, so only a run that writes
     * at least one enchantment returns a positive count.
     */
    private static int execute(CommandContext<class_2168> ctx) {
        class_2168 source = ctx.getSource();

        class_3222 player;
        // Getting the player can throw for a source without one. The catch turns that into an
        // error message and a result of 0 instead of letting the exception escape.
        try {
            player = source.method_9207();
        } catch (Exception e) {
            source.method_9213(class_2561.method_43470("This command can only be used by a player."));
            return 0;
        }

        // Only the main-hand stack is used. An empty stack stops the command before any config or
        // registry work is done.
        class_1799 stack = player.method_6047();
        if (stack.method_7960()) {
            source.method_9213(class_2561.method_43470("You must be holding an item in your main hand!"));
            return 0;
        }

        // Reads the stack's enchantment component and falls back to class_9304.field_49385 when
        // the stack has none, so a stack without the component is judged by that default value.
        class_9304 existing = stack.method_58695(
            class_9334.field_49633,
            class_9304.field_49385
        );
        // Any existing enchantment blocks the command entirely, so a second run on an item this
        // command already enchanted is refused rather than adding to or overwriting its levels.
        // This message goes out as styled feedback instead of through the error call the other
        // checks use, but the result is still 0.
        if (!existing.method_57543()) {
            source.method_9226(() -> class_2561.method_43470("This item is already enchanted!")
                .method_27692(class_124.field_1061), false);
            return 0;
        }

        // An empty list means either that no branch in getEnchantmentsForItem matched the item or
        // that every toggle in the matched branch is off. Both cases produce the same message
        // naming the item.
        List<EnchantEntry> toApply = getEnchantmentsForItem(stack);
        if (toApply.isEmpty()) {
            source.method_9213(class_2561.method_43470("No enchantment profile found for: "
                + stack.method_7964().getString()));
            return 0;
        }

        // The registry comes from the source at run time, so ids are checked against what is
        // registered there, not against a fixed list.
        class_2378<class_1887> registry = source.method_30497()
            .method_30530(class_7924.field_41265);

        List<String> applied = new ArrayList<>();
        List<String> skipped = new ArrayList<>();

        // Entries are applied in profile order and independently: a missing id does not stop the
        // loop, and enchantments already written stay on the stack, so a run can end partly
        // applied. Example: a profile of sharpness 5, looting 3 and one unknown id writes two,
        // lists "Sharpness V, Looting III", skips one and returns 2.
        for (EnchantEntry e : toApply) {
            // method_60654 turns the stored string into an identifier. Because enc always adds the
            // minecraft: prefix, lookups only ever use that namespace.
            Optional<class_6880.class_6883<class_1887>> entry = registry.method_10223(class_2960.method_60654(e.id()));
            if (entry.isPresent()) {
                stack.method_7978(entry.get(), e.level());
                // The readable label is built from the id, not from the registry entry; for
                // example, minecraft:fire_aspect at level 2 becomes "Fire Aspect II".
                applied.add(formatEnchantName(e.id()) + " " + toRoman(e.level()));
            } else {
                // Misses are collected for the player message below and also logged on the server.
                skipped.add(e.id());
                BridaNiaMod.LOGGER.warn("[BridaNia] Enchantment not found: {}", e.id());
            }
        }

        // Feedback
        if (!applied.isEmpty()) {
            // The message is built inside a supplier, so the item name is read after the loop,
            // from the already enchanted stack. Four separately styled pieces are joined: the
            // count text, the item name, a separator and the comma-joined labels.
            source.method_9226(() -> class_2561.method_43470("Applied " + applied.size() + " enchantment(s) to ")
                .method_27692(class_124.field_1060)
                .method_10852(class_2561.method_43470(stack.method_7964().getString()).method_27692(class_124.field_1075))
                .method_10852(class_2561.method_43470(": ").method_27692(class_124.field_1060))
                .method_10852(class_2561.method_43470(String.join(", ", applied)).method_27692(class_124.field_1054)),
                 false);
        }
        // Skipped ids are shown in their raw namespaced form, unlike the formatted labels of
        // applied ones.
        if (!skipped.isEmpty()) {
            source.method_9226(() -> class_2561.method_43470("Skipped (not in registry): " + String.join(", ", skipped))
                .method_27692(class_124.field_1065), false);
        }

        // Returning the applied count gives 0 when every id was skipped, which matches the failure
        // returns above.
        return applied.size();
    }

    /**
     * Maps the held stack to a profile by testing tag membership and exact item identity in a
     * fixed else-if order. The first match wins and no later branch is checked, so an item in two
     * tested tags gets only the earlier branch's list. Within a branch, each enabled toggle adds
     * one entry in the order written.
     */
    private static List<EnchantEntry> getEnchantmentsForItem(class_1799 stack) {
        // Config is read once per call. Toggles decide whether an entry is included and the
        // matching Level fields give its level, but mending, silk_touch, the curses and a few
        // others are added at a fixed level of 1 whatever the config holds.
        BridaNiaConfig c = BridaNiaMod.getConfig();
        List<EnchantEntry> e = new ArrayList<>();

        // SPEARS
        if (stack.method_31573(class_3489.field_63257)) {
            if (c.spearSharpness)        e.add(enc("sharpness",         c.spearSharpnessLevel));
            if (c.spearSmite)            e.add(enc("smite",             c.spearSmiteLevel));
            if (c.spearBaneOfArthropods) e.add(enc("bane_of_arthropods",c.spearBaneOfArthropodsLevel));
            if (c.spearKnockback)        e.add(enc("knockback",         c.spearKnockbackLevel));
            if (c.spearFireAspect)       e.add(enc("fire_aspect",       c.spearFireAspectLevel));
            if (c.spearLooting)          e.add(enc("looting",           c.spearLootingLevel));
            if (c.spearUnbreaking)       e.add(enc("unbreaking",        c.spearUnbreakingLevel));
            if (c.spearMending)          e.add(enc("mending",           1));
            if (c.spearCurseOfVanishing) e.add(enc("vanishing_curse",   1));

        // SWORDS
        } else if (stack.method_31573(class_3489.field_42611)) {
            if (c.swordSharpness)        e.add(enc("sharpness",         c.swordSharpnessLevel));
            if (c.swordSmite)            e.add(enc("smite",             c.swordSmiteLevel));
            if (c.swordBaneOfArthropods) e.add(enc("bane_of_arthropods",c.swordBaneOfArthropodsLevel));
            if (c.swordKnockback)        e.add(enc("knockback",         c.swordKnockbackLevel));
            if (c.swordFireAspect)       e.add(enc("fire_aspect",       c.swordFireAspectLevel));
            if (c.swordLooting)          e.add(enc("looting",           c.swordLootingLevel));
            if (c.swordSweepingEdge)     e.add(enc("sweeping_edge",     c.swordSweepingEdgeLevel));
            if (c.swordUnbreaking)       e.add(enc("unbreaking",        c.swordUnbreakingLevel));
            if (c.swordMending)          e.add(enc("mending",           1));
            if (c.swordCurseOfVanishing) e.add(enc("vanishing_curse",   1));

        // AXES
        } else if (stack.method_31573(class_3489.field_42612)) {
            if (c.axeSharpness)          e.add(enc("sharpness",         c.axeSharpnessLevel));
            if (c.axeSmite)             e.add(enc("smite",             c.axeSmiteLevel));
            if (c.axeBaneOfArthropods)  e.add(enc("bane_of_arthropods",c.axeBaneOfArthropodsLevel));
            if (c.axeEfficiency)        e.add(enc("efficiency",        c.axeEfficiencyLevel));
            if (c.axeSilkTouch)         e.add(enc("silk_touch",        1));
            if (c.axeFortune)           e.add(enc("fortune",           c.axeFortuneLevel));
            if (c.axeUnbreaking)        e.add(enc("unbreaking",        c.axeUnbreakingLevel));
            if (c.axeMending)           e.add(enc("mending",           1));
            if (c.axeCurseOfVanishing)  e.add(enc("vanishing_curse",   1));

        // PICKAXES
        } else if (stack.method_31573(class_3489.field_42614)) {
            if (c.pickaxeEfficiency)        e.add(enc("efficiency",     c.pickaxeEfficiencyLevel));
            if (c.pickaxeSilkTouch)         e.add(enc("silk_touch",     1));
            if (c.pickaxeFortune)           e.add(enc("fortune",        c.pickaxeFortuneLevel));
            if (c.pickaxeUnbreaking)        e.add(enc("unbreaking",     c.pickaxeUnbreakingLevel));
            if (c.pickaxeMending)           e.add(enc("mending",        1));
            if (c.pickaxeCurseOfVanishing)  e.add(enc("vanishing_curse",1));

        // SHOVELS
        } else if (stack.method_31573(class_3489.field_42615)) {
            if (c.shovelEfficiency)        e.add(enc("efficiency",     c.shovelEfficiencyLevel));
            if (c.shovelSilkTouch)         e.add(enc("silk_touch",     1));
            if (c.shovelFortune)           e.add(enc("fortune",        c.shovelFortuneLevel));
            if (c.shovelUnbreaking)        e.add(enc("unbreaking",     c.shovelUnbreakingLevel));
            if (c.shovelMending)           e.add(enc("mending",        1));
            if (c.shovelCurseOfVanishing)  e.add(enc("vanishing_curse",1));

        // HOES
        } else if (stack.method_31573(class_3489.field_42613)) {
            if (c.hoeEfficiency)        e.add(enc("efficiency",      c.hoeEfficiencyLevel));
            if (c.hoeSilkTouch)         e.add(enc("silk_touch",      1));
            if (c.hoeFortune)           e.add(enc("fortune",         c.hoeFortuneLevel));
            if (c.hoeUnbreaking)        e.add(enc("unbreaking",      c.hoeUnbreakingLevel));
            if (c.hoeMending)           e.add(enc("mending",         1));
            if (c.hoeCurseOfVanishing)  e.add(enc("vanishing_curse", 1));

        // MACE
        } else if (stack.method_31574(class_1802.field_49814)) {
            if (c.maceDensity)        e.add(enc("density",         c.maceDensityLevel));
            if (c.maceBreach)         e.add(enc("breach",          c.maceBreachLevel));
            if (c.maceWindBurst)      e.add(enc("wind_burst",      c.maceWindBurstLevel));
            if (c.maceSmite)          e.add(enc("smite",           c.maceSmiteLevel));
            if (c.maceBaneOfArthropods) e.add(enc("bane_of_arthropods", c.maceBaneOfArthropodsLevel));
            if (c.maceFireAspect)     e.add(enc("fire_aspect",     c.maceFireAspectLevel));
            if (c.maceUnbreaking)     e.add(enc("unbreaking",      c.maceUnbreakingLevel));
            if (c.maceMending)        e.add(enc("mending",         1));
            if (c.maceCurseOfVanishing) e.add(enc("vanishing_curse", 1));

        // BOW
        } else if (stack.method_31574(class_1802.field_8102)) {
            if (c.bowPower)             e.add(enc("power",          c.bowPowerLevel));
            if (c.bowPunch)             e.add(enc("punch",          c.bowPunchLevel));
            if (c.bowFlame)             e.add(enc("flame",          1));
            if (c.bowInfinity)          e.add(enc("infinity",       1));
            if (c.bowUnbreaking)        e.add(enc("unbreaking",     c.bowUnbreakingLevel));
            if (c.bowMending)           e.add(enc("mending",        1));
            if (c.bowCurseOfVanishing)  e.add(enc("vanishing_curse",1));

        // CROSSBOW
        } else if (stack.method_31574(class_1802.field_8399)) {
            if (c.crossbowMultishot)    e.add(enc("multishot",       1));
            if (c.crossbowPiercing)     e.add(enc("piercing",        c.crossbowPiercingLevel));
            if (c.crossbowQuickCharge)  e.add(enc("quick_charge",    c.crossbowQuickChargeLevel));
            if (c.crossbowUnbreaking)   e.add(enc("unbreaking",      c.crossbowUnbreakingLevel));
            if (c.crossbowMending)      e.add(enc("mending",         1));
            if (c.crossbowCurseOfVanishing) e.add(enc("vanishing_curse", 1));

        // TRIDENT
        } else if (stack.method_31574(class_1802.field_8547)) {
            if (c.tridentImpaling)      e.add(enc("impaling",       c.tridentImpalingLevel));
            if (c.tridentLoyalty)       e.add(enc("loyalty",        c.tridentLoyaltyLevel));
            if (c.tridentChanneling)    e.add(enc("channeling",     1));
            if (c.tridentRiptide)       e.add(enc("riptide",        c.tridentRiptideLevel));
            if (c.tridentUnbreaking)    e.add(enc("unbreaking",     c.tridentUnbreakingLevel));
            if (c.tridentMending)       e.add(enc("mending",        1));
            if (c.tridentCurseOfVanishing) e.add(enc("vanishing_curse", 1));

        // FISHING ROD
        } else if (stack.method_31574(class_1802.field_8378)) {
            if (c.fishingLuckOfTheSea)  e.add(enc("luck_of_the_sea", c.fishingLuckOfTheSeaLevel));
            if (c.fishingLure)          e.add(enc("lure",            c.fishingLureLevel));
            if (c.fishingUnbreaking)    e.add(enc("unbreaking",      c.fishingUnbreakingLevel));
            if (c.fishingMending)       e.add(enc("mending",         1));
            if (c.fishingCurseOfVanishing) e.add(enc("vanishing_curse", 1));

        // -------------------------------------------------------------------------
        // ARMOR - matched by slot tag
        // -------------------------------------------------------------------------
        } else if (stack.method_31573(class_3489.field_48297)) {
            if (c.helmetProtection)             e.add(enc("protection",             c.helmetProtectionLevel));
            if (c.helmetFireProtection)         e.add(enc("fire_protection",        c.helmetFireProtectionLevel));
            if (c.helmetBlastProtection)        e.add(enc("blast_protection",       c.helmetBlastProtectionLevel));
            if (c.helmetProjectileProtection)   e.add(enc("projectile_protection",  c.helmetProjectileProtectionLevel));
            if (c.helmetRespiration)            e.add(enc("respiration",            c.helmetRespirationLevel));
            if (c.helmetAquaAffinity)           e.add(enc("aqua_affinity",          1));
            if (c.helmetUnbreaking)             e.add(enc("unbreaking",             c.helmetUnbreakingLevel));
            if (c.helmetMending)                e.add(enc("mending",                1));
            if (c.helmetCurseOfBinding)         e.add(enc("binding_curse",          1));
            if (c.helmetCurseOfVanishing)       e.add(enc("vanishing_curse",        1));

        } else if (stack.method_31573(class_3489.field_48296)) {
            if (c.chestProtection)             e.add(enc("protection",             c.chestProtectionLevel));
            if (c.chestFireProtection)         e.add(enc("fire_protection",        c.chestFireProtectionLevel));
            if (c.chestBlastProtection)        e.add(enc("blast_protection",       c.chestBlastProtectionLevel));
            if (c.chestProjectileProtection)   e.add(enc("projectile_protection",  c.chestProjectileProtectionLevel));
            if (c.chestUnbreaking)             e.add(enc("unbreaking",             c.chestUnbreakingLevel));
            if (c.chestMending)                e.add(enc("mending",                1));
            if (c.chestCurseOfBinding)         e.add(enc("binding_curse",          1));
            if (c.chestCurseOfVanishing)       e.add(enc("vanishing_curse",        1));

        } else if (stack.method_31573(class_3489.field_48295)) {
            if (c.leggingsProtection)             e.add(enc("protection",             c.leggingsProtectionLevel));
            if (c.leggingsFireProtection)         e.add(enc("fire_protection",        c.leggingsFireProtectionLevel));
            if (c.leggingsBlastProtection)        e.add(enc("blast_protection",       c.leggingsBlastProtectionLevel));
            if (c.leggingsProjectileProtection)   e.add(enc("projectile_protection",  c.leggingsProjectileProtectionLevel));
            if (c.leggingsSwiftSneak)             e.add(enc("swift_sneak",            c.leggingsSwiftSneakLevel));
            if (c.leggingsUnbreaking)             e.add(enc("unbreaking",             c.leggingsUnbreakingLevel));
            if (c.leggingsMending)                e.add(enc("mending",                1));
            if (c.leggingsCurseOfBinding)         e.add(enc("binding_curse",          1));
            if (c.leggingsCurseOfVanishing)       e.add(enc("vanishing_curse",        1));

        } else if (stack.method_31573(class_3489.field_48294)) {
            if (c.bootsProtection)             e.add(enc("protection",             c.bootsProtectionLevel));
            if (c.bootsFireProtection)         e.add(enc("fire_protection",        c.bootsFireProtectionLevel));
            if (c.bootsBlastProtection)        e.add(enc("blast_protection",       c.bootsBlastProtectionLevel));
            if (c.bootsProjectileProtection)   e.add(enc("projectile_protection",  c.bootsProjectileProtectionLevel));
            if (c.bootsFeatherFalling)         e.add(enc("feather_falling",        c.bootsFeatherFallingLevel));
            if (c.bootsDepthStrider)           e.add(enc("depth_strider",          c.bootsDepthStriderLevel));
            if (c.bootsFrostWalker)            e.add(enc("frost_walker",           c.bootsFrostWalkerLevel));
            if (c.bootsUnbreaking)             e.add(enc("unbreaking",             c.bootsUnbreakingLevel));
            if (c.bootsMending)                e.add(enc("mending",                1));
            if (c.bootsCurseOfBinding)         e.add(enc("binding_curse",          1));
            if (c.bootsCurseOfVanishing)       e.add(enc("vanishing_curse",        1));

        // ELYTRA
        } else if (stack.method_31574(class_1802.field_8833)) {
            if (c.elytraUnbreaking)     e.add(enc("unbreaking",       c.elytraUnbreakingLevel));
            if (c.elytraMending)        e.add(enc("mending",          1));
            if (c.elytraCurseOfBinding) e.add(enc("binding_curse",    1));
            if (c.elytraCurseOfVanishing) e.add(enc("vanishing_curse", 1));

        // SHIELD
        } else if (stack.method_31574(class_1802.field_8255)) {
            if (c.shieldUnbreaking)     e.add(enc("unbreaking",       c.shieldUnbreakingLevel));
            if (c.shieldMending)        e.add(enc("mending",          1));
            if (c.shieldCurseOfVanishing) e.add(enc("vanishing_curse", 1));
        }

        // The list may be empty, and execute treats that as the no-profile case.
        return e;
    }

    // Convenience helper - builds an EnchantEntry with the minecraft: namespace
    private static EnchantEntry enc(String path, int level) {
        // Callers pass the bare path. An id that already has a namespace would end up with two
        // prefixes.
        return new EnchantEntry("minecraft:" + path, level);
    }

    private static String formatEnchantName(String fullId) {
        // Keeps the segment after the first colon, so "minecraft:bane_of_arthropods" becomes
        // "bane_of_arthropods".
        String bare = fullId.contains(":") ? fullId.split(":")[1] : fullId;
        // Each underscore-separated word gets an upper-case first letter with the rest unchanged,
        // and the words are joined with single spaces, giving "Bane Of Arthropods".
        String[] words = bare.split("_");
        StringBuilder sb = new StringBuilder();
        for (String w : words) {
            // A space goes before every word except the first, so the result has no leading or
            // trailing space.
            if (!sb.isEmpty()) sb.append(" ");
            sb.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return sb.toString();
    }

    /**
     * Only levels 1 to 5 become numerals. Any other value, including 0, negatives or 6 and above,
     * is printed in decimal, so level 10 shows as "10".
     */
    private static String toRoman(int n) {
        return switch (n) {
            case 1 -> "I";   case 2 -> "II";  case 3 -> "III";
            case 4 -> "IV";  case 5 -> "V";
            default -> String.valueOf(n);
        };
    }
}
