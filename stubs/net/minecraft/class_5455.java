// Stand-in for Minecraft's dynamic registry manager: a world's enchantment registry, the vanilla
// one or one made from a list of ids (as for a world whose data pack removes some).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only the enchantment registry, so asking for any other key throws, whereas Minecraft's
 * manager holds every dynamic registry of the world.
 */
public class class_5455 {

    public static final List<String> VANILLA_ENCHANTMENTS = List.of(
            "aqua_affinity", "bane_of_arthropods", "binding_curse", "blast_protection", "breach",
            "channeling", "density", "depth_strider", "efficiency", "feather_falling", "fire_aspect",
            "fire_protection", "flame", "fortune", "frost_walker", "impaling", "infinity", "knockback",
            "looting", "loyalty", "luck_of_the_sea", "lunge", "lure", "mending", "multishot", "piercing",
            "power", "projectile_protection", "protection", "punch", "quick_charge", "respiration",
            "riptide", "sharpness", "silk_touch", "smite", "soul_speed", "sweeping_edge", "swift_sneak",
            "thorns", "unbreaking", "vanishing_curse", "wind_burst");

    private final Map<class_5321<?>, class_2378<?>> registries = new LinkedHashMap<>();

    public class_5455() {
        this(VANILLA_ENCHANTMENTS);
    }

    public class_5455(List<String> enchantmentIds) {
        registries.put(class_7924.field_41265,
                new class_2378<class_1887>(enchantmentIds.stream().map(class_2960::method_60654).toList()));
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<?> registry = registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key.id());
        }
        return (class_2378<E>) registry;
    }
}
