// Stand-in for Minecraft's items: the ones that the mod names, the tools, weapons and armor of
// each tier, and an item in no profile, found by id.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_1802 {

    private static final Map<String, class_1792> BY_ID = new LinkedHashMap<>();

    public static final class_1792 field_49814 = add("mace");
    public static final class_1792 field_8102 = add("bow");
    public static final class_1792 field_8399 = add("crossbow");
    public static final class_1792 field_8547 = add("trident");
    public static final class_1792 field_8378 = add("fishing_rod");
    public static final class_1792 field_8833 = add("elytra");
    public static final class_1792 field_8255 = add("shield");

    static {
        add("stick");
        add("turtle_helmet");
        for (String tier : List.of("wooden", "stone", "copper", "iron", "golden", "diamond", "netherite")) {
            for (String kind : List.of("spear", "sword", "axe", "pickaxe", "shovel", "hoe")) {
                add(tier + "_" + kind);
            }
        }
        for (String material : List.of("leather", "chainmail", "copper", "iron", "golden", "diamond", "netherite")) {
            for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
                add(material + "_" + piece);
            }
        }
    }

    /**
     * The display name is the path in title case, e.g. "fishing_rod" gives "Fishing Rod".
     */
    private static class_1792 add(String path) {
        // Minecraft takes display names from language files, not from the id's path as here.
        StringBuilder name = new StringBuilder();
        for (String word : path.split("_")) {
            if (!name.isEmpty()) name.append(" ");
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        class_1792 item = new class_1792("minecraft:" + path, name.toString());
        BY_ID.put(item.getId(), item);
        return item;
    }

    /**
     * The item with that id, or null when there is none.
     */
    public static class_1792 byId(String id) {
        return BY_ID.get(id);
    }

    static Collection<class_1792> all() {
        return BY_ID.values();
    }
}
