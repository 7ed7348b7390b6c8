// Stand-in for Minecraft's registry: its entries by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Entries carry only an id and no value, unlike Minecraft's registry.
 */
public class class_2378<T> {

    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2378(List<class_2960> ids) {
        ids.forEach(id -> entries.put(id, new class_6880.class_6883<>(id)));
    }

    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }
}
