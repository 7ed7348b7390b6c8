// Stand-in for Minecraft's item enchantments component: each enchantment with its level, in the
// order added. A value never changes; adding one makes a new component.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_9304 {

    public static final class_9304 field_49385 = new class_9304(Map.of());

    private final Map<class_6880<class_1887>, Integer> levels;

    private class_9304(Map<class_6880<class_1887>, Integer> levels) {
        this.levels = Collections.unmodifiableMap(new LinkedHashMap<>(levels));
    }

    public boolean method_57543() {
        return levels.isEmpty();
    }

    class_9304 with(class_6880<class_1887> enchantment, int level) {
        Map<class_6880<class_1887>, Integer> copy = new LinkedHashMap<>(levels);
        copy.put(enchantment, level);
        return new class_9304(copy);
    }

    /**
     * Each enchantment's id with its level, as the host reads them back.
     */
    public Map<String, Integer> getLevels() {
        Map<String, Integer> byId = new LinkedHashMap<>();
        levels.forEach((enchantment, level) -> byId.put(enchantment.id().toString(), level));
        return byId;
    }
}
