// Stand-in for Minecraft's item tags that the mod reads, each holding its vanilla items.
package net.minecraft;

import java.util.stream.Collectors;

public final class class_3489 {

    public static final class_6862<class_1792> field_63257 = endingWith("_spear"); // minecraft:spears
    public static final class_6862<class_1792> field_42611 = endingWith("_sword"); // minecraft:swords
    public static final class_6862<class_1792> field_42612 = endingWith("_axe"); // minecraft:axes
    public static final class_6862<class_1792> field_42614 = endingWith("_pickaxe"); // minecraft:pickaxes
    public static final class_6862<class_1792> field_42615 = endingWith("_shovel"); // minecraft:shovels
    public static final class_6862<class_1792> field_42613 = endingWith("_hoe"); // minecraft:hoes
    public static final class_6862<class_1792> field_48297 = endingWith("_helmet"); // minecraft:head_armor
    public static final class_6862<class_1792> field_48296 = endingWith("_chestplate"); // minecraft:chest_armor
    public static final class_6862<class_1792> field_48295 = endingWith("_leggings"); // minecraft:leg_armor
    public static final class_6862<class_1792> field_48294 = endingWith("_boots"); // minecraft:foot_armor

    /**
     * Every item whose id ends with that suffix: "_axe" takes the axes and not the pickaxes.
     */
    private static class_6862<class_1792> endingWith(String suffix) {
        // Minecraft fills tags from data packs; here the entries are fixed when the class loads.
        return new class_6862<>(class_1802.all().stream()
                .filter(item -> item.getId().endsWith(suffix))
                .collect(Collectors.toSet()));
    }
}
