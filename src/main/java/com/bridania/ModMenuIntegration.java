/*
 * Builds the mod's settings screen for Mod Menu as a tabbed Cloth Config screen. Each tab is
 * titled after a weapon, tool or armor piece and holds on/off toggles and integer level sliders,
 * each bound to a public field of the shared BridaNiaConfig object. The factory builds a new
 * screen each time it is invoked, using the current field values as each widget's starting state.
 * Nothing is written while the user edits. On save, Cloth Config runs each entry's save consumer
 * to copy the widget value back into its field, then runs c.save to persist the whole object. A
 * toggle and its level slider are separate fields, and nothing here links them.
 */
package com.bridania;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

/**
 * Holds no state of its own. Every value it shows or changes lives in the BridaNiaConfig instance
 * that BridaNiaMod.getConfig returns when a screen is built. Only getModConfigScreenFactory is
 * overridden, so any other ModMenuApi methods keep their interface defaults.
 */
public class ModMenuIntegration implements ModMenuApi {

    /**
     * Returns a lambda rather than a finished screen, so all the building below runs each time the
     * factory is invoked with a parent screen, not when Mod Menu first asks for the factory. As a
     * result, a screen opened after a save starts from the saved values. It also means the cost of
     * creating every entry is paid only when the screen is actually opened.
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // parent is the screen to go back to when this one closes. It goes straight to
        // setParentScreen, so leaving by saving or by cancelling returns to it.
        return parent -> {
            // The config is fetched once per screen and captured by every save consumer and by
            // c::save. All edits made on this screen therefore land in, and are persisted from,
            // this one instance, even if getConfig handed out a different object later. If it
            // returned null, evaluating the c::save method reference in the next statement would
            // throw a NullPointerException before any screen exists.
            BridaNiaConfig c = BridaNiaMod.getConfig();
            // The saving runnable is the only persistence step here. Cloth Config runs it after
            // the entries' save consumers have written the fields, so c.save sees the new values.
            // Cancelling skips both steps and leaves the fields as they were. The title, like
            // every tab title and entry label below, is a plain string passed through
            // class_2561.method_43470.
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("BridaNia Configuration"))
                    .setSavingRunnable(c::save);
            // One entry builder serves every tab. Each start call returns a separate field
            // builder, and its build() result is what addEntry attaches. So nothing from one tab
            // carries over into the next through this shared builder.
            ConfigEntryBuilder e = builder.entryBuilder();

            // Tabs appear in the order their categories are created here, and entries appear
            // within a tab in addEntry order, so moving these blocks rearranges the screen. Every
            // tab title in this method is different. Reusing a title with getOrCreateCategory
            // would return the existing tab and append entries to it rather than open a new one.
            var sword = builder.getOrCreateCategory(class_2561.method_43470("Sword"));
            // Each enchantment that has levels is set up as a pair: a toggle for the boolean
            // field, then a slider for the matching Level field. The two are saved independently.
            // Switching the toggle off leaves the stored level untouched, and the slider stays
            // editable either way, so code reading the config decides what a level means while its
            // toggle is off.
            sword.addEntry(e.startBooleanToggle(class_2561.method_43470("Sharpness"), c.swordSharpness)
                    .setSaveConsumer(v -> c.swordSharpness = v).build());
            // startIntSlider takes the current value, then the inclusive minimum and maximum. Here
            // the user can pick from 1 to 5. With swordSharpnessLevel at 3, the slider opens at 3;
            // dragging it to 5 and saving stores 5 in the field before c.save runs. No slider in
            // this method allows 0, so "off" can only be expressed through the toggle.
            sword.addEntry(e.startIntSlider(class_2561.method_43470("Sharpness Level"), c.swordSharpnessLevel, 1, 5)
                    .setSaveConsumer(v -> c.swordSharpnessLevel = v).build());
            sword.addEntry(e.startBooleanToggle(class_2561.method_43470("Smite"), c.swordSmite)
                    .setSaveConsumer(v -> c.swordSmite = v).build());
            // When adding or copying a pair, change both sides: the field read in the start call
            // and the field assigned in setSaveConsumer. If they differ, the widget shows one
            // setting but saves into another, and the two settings drift apart with each save.
            sword.addEntry(e.startIntSlider(class_2561.method_43470("Smite Level"), c.swordSmiteLevel, 1, 5)
                    .setSaveConsumer(v -> c.swordSmiteLevel = v).build());
            sword.addEntry(e.startBooleanToggle(class_2561.method_43470("Bane of Arthropods"), c.swordBaneOfArthropods)
                    .setSaveConsumer(v -> c.swordBaneOfArthropods = v).build());
            sword.addEntry(e.startIntSlider(class_2561.method_43470("Bane of Arthropods Level"), c.swordBaneOfArthropodsLevel, 1, 5)
                    .setSaveConsumer(v -> c.swordBaneOfArthropodsLevel = v).build());
            sword.addEntry(e.startBooleanToggle(class_2561.method_43470("Knockback"), c.swordKnockback)
                    .setSaveConsumer(v -> c.swordKnockback = v).build());
            // Ranges are hard-coded in each call and differ per enchantment. On this tab,
            // Knockback and Fire Aspect stop at 2, Looting and Sweeping Edge at 3, and the three
            // damage pairs at 5. The bounds only limit what the user can pick here; this code does
            // not clamp the field values it reads when the screen opens.
            sword.addEntry(e.startIntSlider(class_2561.method_43470("Knockback Level"), c.swordKnockbackLevel, 1, 2)
                    .setSaveConsumer(v -> c.swordKnockbackLevel = v).build());
            sword.addEntry(e.startBooleanToggle(class_2561.method_43470("Fire Aspect"), c.swordFireAspect)
                    .setSaveConsumer(v -> c.swordFireAspect = v).build());
            sword.addEntry(e.startIntSlider(class_2561.method_43470("Fire Aspect Level"), c.swordFireAspectLevel, 1, 2)
                    .setSaveConsumer(v -> c.swordFireAspectLevel = v).build());
            sword.addEntry(e.startBooleanToggle(class_2561.method_43470("Looting"), c.swordLooting)
                    .setSaveConsumer(v -> c.swordLooting = v).build());
            sword.addEntry(e.startIntSlider(class_2561.method_43470("Looting Level"), c.swordLootingLevel, 1, 3)
                    .setSaveConsumer(v -> c.swordLootingLevel = v).build());
            // Sweeping Edge appears only on the Sword tab. The Spear tab below has the same pairs
            // in the same order but omits this one.
            sword.addEntry(e.startBooleanToggle(class_2561.method_43470("Sweeping Edge"), c.swordSweepingEdge)
                    .setSaveConsumer(v -> c.swordSweepingEdge = v).build());
            sword.addEntry(e.startIntSlider(class_2561.method_43470("Sweeping Edge Level"), c.swordSweepingEdgeLevel, 1, 3)
                    .setSaveConsumer(v -> c.swordSweepingEdgeLevel = v).build());
            // Every tab ends with the Unbreaking pair (1 to 3), then Mending, then Curse of
            // Vanishing. On the four armor tabs and the Elytra tab, Curse of Binding sits between
            // Mending and Curse of Vanishing.
            sword.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.swordUnbreaking)
                    .setSaveConsumer(v -> c.swordUnbreaking = v).build());
            sword.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.swordUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.swordUnbreakingLevel = v).build());
            // Mending has no level slider. The same holds for Curse of Vanishing, Silk Touch,
            // Flame, Infinity, Multishot, Channeling, Aqua Affinity and Curse of Binding on later
            // tabs. Each of these is a single boolean toggle, and no Level field is read or
            // written for it here.
            sword.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.swordMending)
                    .setSaveConsumer(v -> c.swordMending = v).build());
            sword.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.swordCurseOfVanishing)
                    .setSaveConsumer(v -> c.swordCurseOfVanishing = v).build());

            // Every spear setting is bound to its own spear-prefixed field. Editing a sword value
            // on the other tab never changes the spear copy, and both tabs are saved together by
            // the same c.save call.
            var spear = builder.getOrCreateCategory(class_2561.method_43470("Spear"));
            spear.addEntry(e.startBooleanToggle(class_2561.method_43470("Sharpness"), c.spearSharpness)
                    .setSaveConsumer(v -> c.spearSharpness = v).build());
            spear.addEntry(e.startIntSlider(class_2561.method_43470("Sharpness Level"), c.spearSharpnessLevel, 1, 5)
                    .setSaveConsumer(v -> c.spearSharpnessLevel = v).build());
            spear.addEntry(e.startBooleanToggle(class_2561.method_43470("Smite"), c.spearSmite)
                    .setSaveConsumer(v -> c.spearSmite = v).build());
            spear.addEntry(e.startIntSlider(class_2561.method_43470("Smite Level"), c.spearSmiteLevel, 1, 5)
                    .setSaveConsumer(v -> c.spearSmiteLevel = v).build());
            spear.addEntry(e.startBooleanToggle(class_2561.method_43470("Bane of Arthropods"), c.spearBaneOfArthropods)
                    .setSaveConsumer(v -> c.spearBaneOfArthropods = v).build());
            spear.addEntry(e.startIntSlider(class_2561.method_43470("Bane of Arthropods Level"), c.spearBaneOfArthropodsLevel, 1, 5)
                    .setSaveConsumer(v -> c.spearBaneOfArthropodsLevel = v).build());
            spear.addEntry(e.startBooleanToggle(class_2561.method_43470("Knockback"), c.spearKnockback)
                    .setSaveConsumer(v -> c.spearKnockback = v).build());
            spear.addEntry(e.startIntSlider(class_2561.method_43470("Knockback Level"), c.spearKnockbackLevel, 1, 2)
                    .setSaveConsumer(v -> c.spearKnockbackLevel = v).build());
            spear.addEntry(e.startBooleanToggle(class_2561.method_43470("Fire Aspect"), c.spearFireAspect)
                    .setSaveConsumer(v -> c.spearFireAspect = v).build());
            spear.addEntry(e.startIntSlider(class_2561.method_43470("Fire Aspect Level"), c.spearFireAspectLevel, 1, 2)
                    .setSaveConsumer(v -> c.spearFireAspectLevel = v).build());
            spear.addEntry(e.startBooleanToggle(class_2561.method_43470("Looting"), c.spearLooting)
                    .setSaveConsumer(v -> c.spearLooting = v).build());
            spear.addEntry(e.startIntSlider(class_2561.method_43470("Looting Level"), c.spearLootingLevel, 1, 3)
                    .setSaveConsumer(v -> c.spearLootingLevel = v).build());
            // The spear's Unbreaking pair uses the same 1 to 3 range as every other Unbreaking
            // slider in this method.
            spear.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.spearUnbreaking)
                    .setSaveConsumer(v -> c.spearUnbreaking = v).build());
            spear.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.spearUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.spearUnbreakingLevel = v).build());
            spear.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.spearMending)
                    .setSaveConsumer(v -> c.spearMending = v).build());
            spear.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.spearCurseOfVanishing)
                    .setSaveConsumer(v -> c.spearCurseOfVanishing = v).build());

            // The Axe tab combines the three damage pairs from the Sword tab (each capped at 5)
            // with the digging entries used by the pickaxe, shovel and hoe tabs. It has no
            // Knockback, Fire Aspect, Looting or Sweeping Edge entries.
            var axe = builder.getOrCreateCategory(class_2561.method_43470("Axe"));
            axe.addEntry(e.startBooleanToggle(class_2561.method_43470("Sharpness"), c.axeSharpness)
                    .setSaveConsumer(v -> c.axeSharpness = v).build());
            axe.addEntry(e.startIntSlider(class_2561.method_43470("Sharpness Level"), c.axeSharpnessLevel, 1, 5)
                    .setSaveConsumer(v -> c.axeSharpnessLevel = v).build());
            axe.addEntry(e.startBooleanToggle(class_2561.method_43470("Smite"), c.axeSmite)
                    .setSaveConsumer(v -> c.axeSmite = v).build());
            axe.addEntry(e.startIntSlider(class_2561.method_43470("Smite Level"), c.axeSmiteLevel, 1, 5)
                    .setSaveConsumer(v -> c.axeSmiteLevel = v).build());
            axe.addEntry(e.startBooleanToggle(class_2561.method_43470("Bane of Arthropods"), c.axeBaneOfArthropods)
                    .setSaveConsumer(v -> c.axeBaneOfArthropods = v).build());
            axe.addEntry(e.startIntSlider(class_2561.method_43470("Bane of Arthropods Level"), c.axeBaneOfArthropodsLevel, 1, 5)
                    .setSaveConsumer(v -> c.axeBaneOfArthropodsLevel = v).build());
            // Efficiency runs from 1 to 5 on every tab that offers it: axe, pickaxe, shovel and
            // hoe.
            axe.addEntry(e.startBooleanToggle(class_2561.method_43470("Efficiency"), c.axeEfficiency)
                    .setSaveConsumer(v -> c.axeEfficiency = v).build());
            axe.addEntry(e.startIntSlider(class_2561.method_43470("Efficiency Level"), c.axeEfficiencyLevel, 1, 5)
                    .setSaveConsumer(v -> c.axeEfficiencyLevel = v).build());
            // Silk Touch and Fortune are separate toggles, and this screen does not stop both from
            // being on at once. It saves whatever combination the user chooses.
            axe.addEntry(e.startBooleanToggle(class_2561.method_43470("Silk Touch"), c.axeSilkTouch)
                    .setSaveConsumer(v -> c.axeSilkTouch = v).build());
            axe.addEntry(e.startBooleanToggle(class_2561.method_43470("Fortune"), c.axeFortune)
                    .setSaveConsumer(v -> c.axeFortune = v).build());
            // Fortune levels run from 1 to 3 here and on the three digging tabs.
            axe.addEntry(e.startIntSlider(class_2561.method_43470("Fortune Level"), c.axeFortuneLevel, 1, 3)
                    .setSaveConsumer(v -> c.axeFortuneLevel = v).build());
            axe.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.axeUnbreaking)
                    .setSaveConsumer(v -> c.axeUnbreaking = v).build());
            axe.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.axeUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.axeUnbreakingLevel = v).build());
            axe.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.axeMending)
                    .setSaveConsumer(v -> c.axeMending = v).build());
            axe.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.axeCurseOfVanishing)
                    .setSaveConsumer(v -> c.axeCurseOfVanishing = v).build());

            // The Mace tab opens with three pairs no other tab has: Density up to 5, Breach up to
            // 4 and Wind Burst up to 3. Smite, Bane of Arthropods and Fire Aspect follow with the
            // same bounds as on the Sword tab. It has no Sharpness pair.
            var mace = builder.getOrCreateCategory(class_2561.method_43470("Mace"));
            mace.addEntry(e.startBooleanToggle(class_2561.method_43470("Density"), c.maceDensity)
                    .setSaveConsumer(v -> c.maceDensity = v).build());
            mace.addEntry(e.startIntSlider(class_2561.method_43470("Density Level"), c.maceDensityLevel, 1, 5)
                    .setSaveConsumer(v -> c.maceDensityLevel = v).build());
            mace.addEntry(e.startBooleanToggle(class_2561.method_43470("Breach"), c.maceBreach)
                    .setSaveConsumer(v -> c.maceBreach = v).build());
            // Breach is the only weapon slider capped at 4. Crossbow Piercing and the protection
            // sliders on the armor tabs share that cap.
            mace.addEntry(e.startIntSlider(class_2561.method_43470("Breach Level"), c.maceBreachLevel, 1, 4)
                    .setSaveConsumer(v -> c.maceBreachLevel = v).build());
            mace.addEntry(e.startBooleanToggle(class_2561.method_43470("Wind Burst"), c.maceWindBurst)
                    .setSaveConsumer(v -> c.maceWindBurst = v).build());
            mace.addEntry(e.startIntSlider(class_2561.method_43470("Wind Burst Level"), c.maceWindBurstLevel, 1, 3)
                    .setSaveConsumer(v -> c.maceWindBurstLevel = v).build());
            // The mace keeps its own Smite and Bane of Arthropods fields. Their bounds match the
            // sword and axe, but the values are stored and saved separately.
            mace.addEntry(e.startBooleanToggle(class_2561.method_43470("Smite"), c.maceSmite)
                    .setSaveConsumer(v -> c.maceSmite = v).build());
            mace.addEntry(e.startIntSlider(class_2561.method_43470("Smite Level"), c.maceSmiteLevel, 1, 5)
                    .setSaveConsumer(v -> c.maceSmiteLevel = v).build());
            mace.addEntry(e.startBooleanToggle(class_2561.method_43470("Bane of Arthropods"), c.maceBaneOfArthropods)
                    .setSaveConsumer(v -> c.maceBaneOfArthropods = v).build());
            mace.addEntry(e.startIntSlider(class_2561.method_43470("Bane of Arthropods Level"), c.maceBaneOfArthropodsLevel, 1, 5)
                    .setSaveConsumer(v -> c.maceBaneOfArthropodsLevel = v).build());
            mace.addEntry(e.startBooleanToggle(class_2561.method_43470("Fire Aspect"), c.maceFireAspect)
                    .setSaveConsumer(v -> c.maceFireAspect = v).build());
            mace.addEntry(e.startIntSlider(class_2561.method_43470("Fire Aspect Level"), c.maceFireAspectLevel, 1, 2)
                    .setSaveConsumer(v -> c.maceFireAspectLevel = v).build());
            mace.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.maceUnbreaking)
                    .setSaveConsumer(v -> c.maceUnbreaking = v).build());
            mace.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.maceUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.maceUnbreakingLevel = v).build());
            mace.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.maceMending)
                    .setSaveConsumer(v -> c.maceMending = v).build());
            mace.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.maceCurseOfVanishing)
                    .setSaveConsumer(v -> c.maceCurseOfVanishing = v).build());

            // The Pickaxe, Shovel and Hoe tabs use the same entries in the same order, with only
            // the field prefix changing: an Efficiency pair, the Silk Touch toggle, a Fortune
            // pair, then the shared ending.
            var pickaxe = builder.getOrCreateCategory(class_2561.method_43470("Pickaxe"));
            pickaxe.addEntry(e.startBooleanToggle(class_2561.method_43470("Efficiency"), c.pickaxeEfficiency)
                    .setSaveConsumer(v -> c.pickaxeEfficiency = v).build());
            pickaxe.addEntry(e.startIntSlider(class_2561.method_43470("Efficiency Level"), c.pickaxeEfficiencyLevel, 1, 5)
                    .setSaveConsumer(v -> c.pickaxeEfficiencyLevel = v).build());
            // As on the axe, Silk Touch is a plain toggle with no Level field wired to it.
            pickaxe.addEntry(e.startBooleanToggle(class_2561.method_43470("Silk Touch"), c.pickaxeSilkTouch)
                    .setSaveConsumer(v -> c.pickaxeSilkTouch = v).build());
            pickaxe.addEntry(e.startBooleanToggle(class_2561.method_43470("Fortune"), c.pickaxeFortune)
                    .setSaveConsumer(v -> c.pickaxeFortune = v).build());
            pickaxe.addEntry(e.startIntSlider(class_2561.method_43470("Fortune Level"), c.pickaxeFortuneLevel, 1, 3)
                    .setSaveConsumer(v -> c.pickaxeFortuneLevel = v).build());
            pickaxe.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.pickaxeUnbreaking)
                    .setSaveConsumer(v -> c.pickaxeUnbreaking = v).build());
            pickaxe.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.pickaxeUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.pickaxeUnbreakingLevel = v).build());
            pickaxe.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.pickaxeMending)
                    .setSaveConsumer(v -> c.pickaxeMending = v).build());
            pickaxe.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.pickaxeCurseOfVanishing)
                    .setSaveConsumer(v -> c.pickaxeCurseOfVanishing = v).build());

            // The Shovel tab has the same layout as the Pickaxe tab, with shovel-prefixed fields.
            // Nothing ties the three digging tabs together, so a change to one entry list has to
            // be repeated by hand in the other two.
            var shovel = builder.getOrCreateCategory(class_2561.method_43470("Shovel"));
            shovel.addEntry(e.startBooleanToggle(class_2561.method_43470("Efficiency"), c.shovelEfficiency)
                    .setSaveConsumer(v -> c.shovelEfficiency = v).build());
            shovel.addEntry(e.startIntSlider(class_2561.method_43470("Efficiency Level"), c.shovelEfficiencyLevel, 1, 5)
                    .setSaveConsumer(v -> c.shovelEfficiencyLevel = v).build());
            shovel.addEntry(e.startBooleanToggle(class_2561.method_43470("Silk Touch"), c.shovelSilkTouch)
                    .setSaveConsumer(v -> c.shovelSilkTouch = v).build());
            shovel.addEntry(e.startBooleanToggle(class_2561.method_43470("Fortune"), c.shovelFortune)
                    .setSaveConsumer(v -> c.shovelFortune = v).build());
            shovel.addEntry(e.startIntSlider(class_2561.method_43470("Fortune Level"), c.shovelFortuneLevel, 1, 3)
                    .setSaveConsumer(v -> c.shovelFortuneLevel = v).build());
            shovel.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.shovelUnbreaking)
                    .setSaveConsumer(v -> c.shovelUnbreaking = v).build());
            shovel.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.shovelUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.shovelUnbreakingLevel = v).build());
            shovel.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.shovelMending)
                    .setSaveConsumer(v -> c.shovelMending = v).build());
            shovel.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.shovelCurseOfVanishing)
                    .setSaveConsumer(v -> c.shovelCurseOfVanishing = v).build());

            // The hoe gets its own copy of every digging setting. None of these fields is shared
            // with the pickaxe or shovel, so each tab saves its values independently.
            var hoe = builder.getOrCreateCategory(class_2561.method_43470("Hoe"));
            hoe.addEntry(e.startBooleanToggle(class_2561.method_43470("Efficiency"), c.hoeEfficiency)
                    .setSaveConsumer(v -> c.hoeEfficiency = v).build());
            hoe.addEntry(e.startIntSlider(class_2561.method_43470("Efficiency Level"), c.hoeEfficiencyLevel, 1, 5)
                    .setSaveConsumer(v -> c.hoeEfficiencyLevel = v).build());
            hoe.addEntry(e.startBooleanToggle(class_2561.method_43470("Silk Touch"), c.hoeSilkTouch)
                    .setSaveConsumer(v -> c.hoeSilkTouch = v).build());
            hoe.addEntry(e.startBooleanToggle(class_2561.method_43470("Fortune"), c.hoeFortune)
                    .setSaveConsumer(v -> c.hoeFortune = v).build());
            hoe.addEntry(e.startIntSlider(class_2561.method_43470("Fortune Level"), c.hoeFortuneLevel, 1, 3)
                    .setSaveConsumer(v -> c.hoeFortuneLevel = v).build());
            hoe.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.hoeUnbreaking)
                    .setSaveConsumer(v -> c.hoeUnbreaking = v).build());
            hoe.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.hoeUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.hoeUnbreakingLevel = v).build());
            hoe.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.hoeMending)
                    .setSaveConsumer(v -> c.hoeMending = v).build());
            hoe.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.hoeCurseOfVanishing)
                    .setSaveConsumer(v -> c.hoeCurseOfVanishing = v).build());

            // On the Bow tab, Power goes up to 5 and Punch up to 2. Flame and Infinity are plain
            // toggles placed between those pairs and the shared ending.
            var bow = builder.getOrCreateCategory(class_2561.method_43470("Bow"));
            bow.addEntry(e.startBooleanToggle(class_2561.method_43470("Power"), c.bowPower)
                    .setSaveConsumer(v -> c.bowPower = v).build());
            bow.addEntry(e.startIntSlider(class_2561.method_43470("Power Level"), c.bowPowerLevel, 1, 5)
                    .setSaveConsumer(v -> c.bowPowerLevel = v).build());
            bow.addEntry(e.startBooleanToggle(class_2561.method_43470("Punch"), c.bowPunch)
                    .setSaveConsumer(v -> c.bowPunch = v).build());
            bow.addEntry(e.startIntSlider(class_2561.method_43470("Punch Level"), c.bowPunchLevel, 1, 2)
                    .setSaveConsumer(v -> c.bowPunchLevel = v).build());
            bow.addEntry(e.startBooleanToggle(class_2561.method_43470("Flame"), c.bowFlame)
                    .setSaveConsumer(v -> c.bowFlame = v).build());
            // Infinity is a single toggle. The screen places no restriction on combining it with
            // Mending; both are saved exactly as chosen.
            bow.addEntry(e.startBooleanToggle(class_2561.method_43470("Infinity"), c.bowInfinity)
                    .setSaveConsumer(v -> c.bowInfinity = v).build());
            bow.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.bowUnbreaking)
                    .setSaveConsumer(v -> c.bowUnbreaking = v).build());
            bow.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.bowUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.bowUnbreakingLevel = v).build());
            bow.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.bowMending)
                    .setSaveConsumer(v -> c.bowMending = v).build());
            bow.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.bowCurseOfVanishing)
                    .setSaveConsumer(v -> c.bowCurseOfVanishing = v).build());

            var crossbow = builder.getOrCreateCategory(class_2561.method_43470("Crossbow"));
            // Multishot is a plain toggle, while Piercing allows 1 to 4 and Quick Charge 1 to 3.
            // The toggles are independent, so Multishot and Piercing can both be saved as on.
            crossbow.addEntry(e.startBooleanToggle(class_2561.method_43470("Multishot"), c.crossbowMultishot)
                    .setSaveConsumer(v -> c.crossbowMultishot = v).build());
            crossbow.addEntry(e.startBooleanToggle(class_2561.method_43470("Piercing"), c.crossbowPiercing)
                    .setSaveConsumer(v -> c.crossbowPiercing = v).build());
            crossbow.addEntry(e.startIntSlider(class_2561.method_43470("Piercing Level"), c.crossbowPiercingLevel, 1, 4)
                    .setSaveConsumer(v -> c.crossbowPiercingLevel = v).build());
            crossbow.addEntry(e.startBooleanToggle(class_2561.method_43470("Quick Charge"), c.crossbowQuickCharge)
                    .setSaveConsumer(v -> c.crossbowQuickCharge = v).build());
            crossbow.addEntry(e.startIntSlider(class_2561.method_43470("Quick Charge Level"), c.crossbowQuickChargeLevel, 1, 3)
                    .setSaveConsumer(v -> c.crossbowQuickChargeLevel = v).build());
            crossbow.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.crossbowUnbreaking)
                    .setSaveConsumer(v -> c.crossbowUnbreaking = v).build());
            crossbow.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.crossbowUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.crossbowUnbreakingLevel = v).build());
            crossbow.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.crossbowMending)
                    .setSaveConsumer(v -> c.crossbowMending = v).build());
            crossbow.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.crossbowCurseOfVanishing)
                    .setSaveConsumer(v -> c.crossbowCurseOfVanishing = v).build());

            // On the Trident tab, Impaling runs up to 5, Loyalty up to 3, Channeling is a plain
            // toggle, and Riptide runs up to 3.
            var trident = builder.getOrCreateCategory(class_2561.method_43470("Trident"));
            trident.addEntry(e.startBooleanToggle(class_2561.method_43470("Impaling"), c.tridentImpaling)
                    .setSaveConsumer(v -> c.tridentImpaling = v).build());
            trident.addEntry(e.startIntSlider(class_2561.method_43470("Impaling Level"), c.tridentImpalingLevel, 1, 5)
                    .setSaveConsumer(v -> c.tridentImpalingLevel = v).build());
            trident.addEntry(e.startBooleanToggle(class_2561.method_43470("Loyalty"), c.tridentLoyalty)
                    .setSaveConsumer(v -> c.tridentLoyalty = v).build());
            trident.addEntry(e.startIntSlider(class_2561.method_43470("Loyalty Level"), c.tridentLoyaltyLevel, 1, 3)
                    .setSaveConsumer(v -> c.tridentLoyaltyLevel = v).build());
            trident.addEntry(e.startBooleanToggle(class_2561.method_43470("Channeling"), c.tridentChanneling)
                    .setSaveConsumer(v -> c.tridentChanneling = v).build());
            // Riptide and Loyalty are separate toggles with separate levels. This screen lets both
            // be on together and leaves any handling of that combination to code that reads the
            // config.
            trident.addEntry(e.startBooleanToggle(class_2561.method_43470("Riptide"), c.tridentRiptide)
                    .setSaveConsumer(v -> c.tridentRiptide = v).build());
            trident.addEntry(e.startIntSlider(class_2561.method_43470("Riptide Level"), c.tridentRiptideLevel, 1, 3)
                    .setSaveConsumer(v -> c.tridentRiptideLevel = v).build());
            trident.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.tridentUnbreaking)
                    .setSaveConsumer(v -> c.tridentUnbreaking = v).build());
            trident.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.tridentUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.tridentUnbreakingLevel = v).build());
            trident.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.tridentMending)
                    .setSaveConsumer(v -> c.tridentMending = v).build());
            trident.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.tridentCurseOfVanishing)
                    .setSaveConsumer(v -> c.tridentCurseOfVanishing = v).build());

            // The tab is titled "Fishing Rod", but its fields use the prefix "fishing". Keep that
            // prefix when adding entries here. Luck of the Sea and Lure both run from 1 to 3.
            var fishing = builder.getOrCreateCategory(class_2561.method_43470("Fishing Rod"));
            fishing.addEntry(e.startBooleanToggle(class_2561.method_43470("Luck of the Sea"), c.fishingLuckOfTheSea)
                    .setSaveConsumer(v -> c.fishingLuckOfTheSea = v).build());
            fishing.addEntry(e.startIntSlider(class_2561.method_43470("Luck of the Sea Level"), c.fishingLuckOfTheSeaLevel, 1, 3)
                    .setSaveConsumer(v -> c.fishingLuckOfTheSeaLevel = v).build());
            fishing.addEntry(e.startBooleanToggle(class_2561.method_43470("Lure"), c.fishingLure)
                    .setSaveConsumer(v -> c.fishingLure = v).build());
            fishing.addEntry(e.startIntSlider(class_2561.method_43470("Lure Level"), c.fishingLureLevel, 1, 3)
                    .setSaveConsumer(v -> c.fishingLureLevel = v).build());
            fishing.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.fishingUnbreaking)
                    .setSaveConsumer(v -> c.fishingUnbreaking = v).build());
            fishing.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.fishingUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.fishingUnbreakingLevel = v).build());
            fishing.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.fishingMending)
                    .setSaveConsumer(v -> c.fishingMending = v).build());
            fishing.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.fishingCurseOfVanishing)
                    .setSaveConsumer(v -> c.fishingCurseOfVanishing = v).build());

            // Each armor tab starts with the same four protection pairs, all capped at 4. The
            // helmet then adds Respiration (1 to 3) and the Aqua Affinity toggle before the armor
            // ending with Curse of Binding.
            var helmet = builder.getOrCreateCategory(class_2561.method_43470("Helmet"));
            helmet.addEntry(e.startBooleanToggle(class_2561.method_43470("Protection"), c.helmetProtection)
                    .setSaveConsumer(v -> c.helmetProtection = v).build());
            helmet.addEntry(e.startIntSlider(class_2561.method_43470("Protection Level"), c.helmetProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.helmetProtectionLevel = v).build());
            helmet.addEntry(e.startBooleanToggle(class_2561.method_43470("Fire Protection"), c.helmetFireProtection)
                    .setSaveConsumer(v -> c.helmetFireProtection = v).build());
            helmet.addEntry(e.startIntSlider(class_2561.method_43470("Fire Protection Level"), c.helmetFireProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.helmetFireProtectionLevel = v).build());
            helmet.addEntry(e.startBooleanToggle(class_2561.method_43470("Blast Protection"), c.helmetBlastProtection)
                    .setSaveConsumer(v -> c.helmetBlastProtection = v).build());
            helmet.addEntry(e.startIntSlider(class_2561.method_43470("Blast Protection Level"), c.helmetBlastProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.helmetBlastProtectionLevel = v).build());
            helmet.addEntry(e.startBooleanToggle(class_2561.method_43470("Projectile Protection"), c.helmetProjectileProtection)
                    .setSaveConsumer(v -> c.helmetProjectileProtection = v).build());
            helmet.addEntry(e.startIntSlider(class_2561.method_43470("Projectile Protection Level"), c.helmetProjectileProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.helmetProjectileProtectionLevel = v).build());
            helmet.addEntry(e.startBooleanToggle(class_2561.method_43470("Respiration"), c.helmetRespiration)
                    .setSaveConsumer(v -> c.helmetRespiration = v).build());
            // Respiration is the only helmet-specific slider. Its upper bound of 3 is lower than
            // the protection sliders' 4.
            helmet.addEntry(e.startIntSlider(class_2561.method_43470("Respiration Level"), c.helmetRespirationLevel, 1, 3)
                    .setSaveConsumer(v -> c.helmetRespirationLevel = v).build());
            helmet.addEntry(e.startBooleanToggle(class_2561.method_43470("Aqua Affinity"), c.helmetAquaAffinity)
                    .setSaveConsumer(v -> c.helmetAquaAffinity = v).build());
            helmet.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.helmetUnbreaking)
                    .setSaveConsumer(v -> c.helmetUnbreaking = v).build());
            helmet.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.helmetUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.helmetUnbreakingLevel = v).build());
            helmet.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.helmetMending)
                    .setSaveConsumer(v -> c.helmetMending = v).build());
            helmet.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Binding"), c.helmetCurseOfBinding)
                    .setSaveConsumer(v -> c.helmetCurseOfBinding = v).build());
            helmet.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.helmetCurseOfVanishing)
                    .setSaveConsumer(v -> c.helmetCurseOfVanishing = v).build());

            // The local variable and the fields it edits use the prefix "chest", while the tab is
            // titled "Chestplate". Keep the field prefix when adding entries here.
            var chest = builder.getOrCreateCategory(class_2561.method_43470("Chestplate"));
            // The chestplate has only the shared armor entries: the four protection pairs,
            // Unbreaking, Mending and both curses. There is no piece-specific enchantment between
            // the protection pairs and the ending.
            chest.addEntry(e.startBooleanToggle(class_2561.method_43470("Protection"), c.chestProtection)
                    .setSaveConsumer(v -> c.chestProtection = v).build());
            chest.addEntry(e.startIntSlider(class_2561.method_43470("Protection Level"), c.chestProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.chestProtectionLevel = v).build());
            chest.addEntry(e.startBooleanToggle(class_2561.method_43470("Fire Protection"), c.chestFireProtection)
                    .setSaveConsumer(v -> c.chestFireProtection = v).build());
            chest.addEntry(e.startIntSlider(class_2561.method_43470("Fire Protection Level"), c.chestFireProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.chestFireProtectionLevel = v).build());
            chest.addEntry(e.startBooleanToggle(class_2561.method_43470("Blast Protection"), c.chestBlastProtection)
                    .setSaveConsumer(v -> c.chestBlastProtection = v).build());
            chest.addEntry(e.startIntSlider(class_2561.method_43470("Blast Protection Level"), c.chestBlastProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.chestBlastProtectionLevel = v).build());
            chest.addEntry(e.startBooleanToggle(class_2561.method_43470("Projectile Protection"), c.chestProjectileProtection)
                    .setSaveConsumer(v -> c.chestProjectileProtection = v).build());
            chest.addEntry(e.startIntSlider(class_2561.method_43470("Projectile Protection Level"), c.chestProjectileProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.chestProjectileProtectionLevel = v).build());
            chest.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.chestUnbreaking)
                    .setSaveConsumer(v -> c.chestUnbreaking = v).build());
            chest.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.chestUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.chestUnbreakingLevel = v).build());
            chest.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.chestMending)
                    .setSaveConsumer(v -> c.chestMending = v).build());
            chest.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Binding"), c.chestCurseOfBinding)
                    .setSaveConsumer(v -> c.chestCurseOfBinding = v).build());
            chest.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.chestCurseOfVanishing)
                    .setSaveConsumer(v -> c.chestCurseOfVanishing = v).build());

            // The leggings add a single piece-specific pair, Swift Sneak, capped at 3, after the
            // four protection pairs.
            var leggings = builder.getOrCreateCategory(class_2561.method_43470("Leggings"));
            leggings.addEntry(e.startBooleanToggle(class_2561.method_43470("Protection"), c.leggingsProtection)
                    .setSaveConsumer(v -> c.leggingsProtection = v).build());
            leggings.addEntry(e.startIntSlider(class_2561.method_43470("Protection Level"), c.leggingsProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.leggingsProtectionLevel = v).build());
            leggings.addEntry(e.startBooleanToggle(class_2561.method_43470("Fire Protection"), c.leggingsFireProtection)
                    .setSaveConsumer(v -> c.leggingsFireProtection = v).build());
            leggings.addEntry(e.startIntSlider(class_2561.method_43470("Fire Protection Level"), c.leggingsFireProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.leggingsFireProtectionLevel = v).build());
            leggings.addEntry(e.startBooleanToggle(class_2561.method_43470("Blast Protection"), c.leggingsBlastProtection)
                    .setSaveConsumer(v -> c.leggingsBlastProtection = v).build());
            leggings.addEntry(e.startIntSlider(class_2561.method_43470("Blast Protection Level"), c.leggingsBlastProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.leggingsBlastProtectionLevel = v).build());
            leggings.addEntry(e.startBooleanToggle(class_2561.method_43470("Projectile Protection"), c.leggingsProjectileProtection)
                    .setSaveConsumer(v -> c.leggingsProjectileProtection = v).build());
            leggings.addEntry(e.startIntSlider(class_2561.method_43470("Projectile Protection Level"), c.leggingsProjectileProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.leggingsProjectileProtectionLevel = v).build());
            leggings.addEntry(e.startBooleanToggle(class_2561.method_43470("Swift Sneak"), c.leggingsSwiftSneak)
                    .setSaveConsumer(v -> c.leggingsSwiftSneak = v).build());
            leggings.addEntry(e.startIntSlider(class_2561.method_43470("Swift Sneak Level"), c.leggingsSwiftSneakLevel, 1, 3)
                    .setSaveConsumer(v -> c.leggingsSwiftSneakLevel = v).build());
            leggings.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.leggingsUnbreaking)
                    .setSaveConsumer(v -> c.leggingsUnbreaking = v).build());
            leggings.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.leggingsUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.leggingsUnbreakingLevel = v).build());
            leggings.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.leggingsMending)
                    .setSaveConsumer(v -> c.leggingsMending = v).build());
            leggings.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Binding"), c.leggingsCurseOfBinding)
                    .setSaveConsumer(v -> c.leggingsCurseOfBinding = v).build());
            leggings.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.leggingsCurseOfVanishing)
                    .setSaveConsumer(v -> c.leggingsCurseOfVanishing = v).build());

            // Boots is the longest tab, with 19 entries. After the protection pairs come Feather
            // Falling up to 4, Depth Strider up to 3 and Frost Walker up to 2, then the armor
            // ending.
            var boots = builder.getOrCreateCategory(class_2561.method_43470("Boots"));
            boots.addEntry(e.startBooleanToggle(class_2561.method_43470("Protection"), c.bootsProtection)
                    .setSaveConsumer(v -> c.bootsProtection = v).build());
            boots.addEntry(e.startIntSlider(class_2561.method_43470("Protection Level"), c.bootsProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.bootsProtectionLevel = v).build());
            boots.addEntry(e.startBooleanToggle(class_2561.method_43470("Fire Protection"), c.bootsFireProtection)
                    .setSaveConsumer(v -> c.bootsFireProtection = v).build());
            boots.addEntry(e.startIntSlider(class_2561.method_43470("Fire Protection Level"), c.bootsFireProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.bootsFireProtectionLevel = v).build());
            boots.addEntry(e.startBooleanToggle(class_2561.method_43470("Blast Protection"), c.bootsBlastProtection)
                    .setSaveConsumer(v -> c.bootsBlastProtection = v).build());
            boots.addEntry(e.startIntSlider(class_2561.method_43470("Blast Protection Level"), c.bootsBlastProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.bootsBlastProtectionLevel = v).build());
            boots.addEntry(e.startBooleanToggle(class_2561.method_43470("Projectile Protection"), c.bootsProjectileProtection)
                    .setSaveConsumer(v -> c.bootsProjectileProtection = v).build());
            boots.addEntry(e.startIntSlider(class_2561.method_43470("Projectile Protection Level"), c.bootsProjectileProtectionLevel, 1, 4)
                    .setSaveConsumer(v -> c.bootsProjectileProtectionLevel = v).build());
            boots.addEntry(e.startBooleanToggle(class_2561.method_43470("Feather Falling"), c.bootsFeatherFalling)
                    .setSaveConsumer(v -> c.bootsFeatherFalling = v).build());
            boots.addEntry(e.startIntSlider(class_2561.method_43470("Feather Falling Level"), c.bootsFeatherFallingLevel, 1, 4)
                    .setSaveConsumer(v -> c.bootsFeatherFallingLevel = v).build());
            // Depth Strider and Frost Walker are independent toggles. This screen lets both be on
            // together and saves both levels as set.
            boots.addEntry(e.startBooleanToggle(class_2561.method_43470("Depth Strider"), c.bootsDepthStrider)
                    .setSaveConsumer(v -> c.bootsDepthStrider = v).build());
            boots.addEntry(e.startIntSlider(class_2561.method_43470("Depth Strider Level"), c.bootsDepthStriderLevel, 1, 3)
                    .setSaveConsumer(v -> c.bootsDepthStriderLevel = v).build());
            boots.addEntry(e.startBooleanToggle(class_2561.method_43470("Frost Walker"), c.bootsFrostWalker)
                    .setSaveConsumer(v -> c.bootsFrostWalker = v).build());
            boots.addEntry(e.startIntSlider(class_2561.method_43470("Frost Walker Level"), c.bootsFrostWalkerLevel, 1, 2)
                    .setSaveConsumer(v -> c.bootsFrostWalkerLevel = v).build());
            boots.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.bootsUnbreaking)
                    .setSaveConsumer(v -> c.bootsUnbreaking = v).build());
            boots.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.bootsUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.bootsUnbreakingLevel = v).build());
            boots.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.bootsMending)
                    .setSaveConsumer(v -> c.bootsMending = v).build());
            boots.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Binding"), c.bootsCurseOfBinding)
                    .setSaveConsumer(v -> c.bootsCurseOfBinding = v).build());
            boots.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.bootsCurseOfVanishing)
                    .setSaveConsumer(v -> c.bootsCurseOfVanishing = v).build());

            // The Elytra tab has only the Unbreaking pair, Mending and both curses. It is the only
            // non-armor tab that includes Curse of Binding.
            var elytra = builder.getOrCreateCategory(class_2561.method_43470("Elytra"));
            elytra.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.elytraUnbreaking)
                    .setSaveConsumer(v -> c.elytraUnbreaking = v).build());
            elytra.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.elytraUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.elytraUnbreakingLevel = v).build());
            elytra.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.elytraMending)
                    .setSaveConsumer(v -> c.elytraMending = v).build());
            elytra.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Binding"), c.elytraCurseOfBinding)
                    .setSaveConsumer(v -> c.elytraCurseOfBinding = v).build());
            elytra.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.elytraCurseOfVanishing)
                    .setSaveConsumer(v -> c.elytraCurseOfVanishing = v).build());

            // The Shield tab matches the Elytra tab without Curse of Binding. At four entries, it
            // is the shortest tab.
            var shield = builder.getOrCreateCategory(class_2561.method_43470("Shield"));
            shield.addEntry(e.startBooleanToggle(class_2561.method_43470("Unbreaking"), c.shieldUnbreaking)
                    .setSaveConsumer(v -> c.shieldUnbreaking = v).build());
            shield.addEntry(e.startIntSlider(class_2561.method_43470("Unbreaking Level"), c.shieldUnbreakingLevel, 1, 3)
                    .setSaveConsumer(v -> c.shieldUnbreakingLevel = v).build());
            shield.addEntry(e.startBooleanToggle(class_2561.method_43470("Mending"), c.shieldMending)
                    .setSaveConsumer(v -> c.shieldMending = v).build());
            shield.addEntry(e.startBooleanToggle(class_2561.method_43470("Curse of Vanishing"), c.shieldCurseOfVanishing)
                    .setSaveConsumer(v -> c.shieldCurseOfVanishing = v).build());

            // build() is the last statement, so the screen it returns contains every tab created
            // above. That screen is what Mod Menu opens, and closing it returns to parent.
            return builder.build();
        };
    }
}
