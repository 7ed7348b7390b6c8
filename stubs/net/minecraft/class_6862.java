// Stand-in for Minecraft's tag key, here holding the entries of its tag.
package net.minecraft;

import java.util.Set;

public final class class_6862<T> {

    private final Set<T> values;

    class_6862(Set<T> values) {
        this.values = values;
    }

    boolean contains(T value) {
        return values.contains(value);
    }
}
