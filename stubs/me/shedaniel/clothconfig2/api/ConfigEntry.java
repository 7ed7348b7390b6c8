// Stand-in for Cloth Config's list entries: a toggle or a slider that keeps its label, its value
// (a slider also its bounds) and its save consumer.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigEntry<T extends Comparable<T>> {

    private final class_2561 label;
    private T value;
    // Both null for a toggle.
    private final T min;
    private final T max;
    private final Consumer<T> saveConsumer;

    ConfigEntry(class_2561 label, T value, T min, T max, Consumer<T> saveConsumer) {
        this.label = label;
        this.value = value;
        this.min = min;
        this.max = max;
        this.saveConsumer = saveConsumer;
    }

    public class_2561 getLabel() {
        return label;
    }

    public T getValue() {
        return value;
    }

    /**
     * Takes a value of the entry's own type only, and for a slider only one within its bounds.
     */
    @SuppressWarnings("unchecked")
    public void setValue(Object newValue) {
        if (newValue.getClass() != value.getClass()) {
            throw new IllegalArgumentException(label.getString() + " takes a "
                    + value.getClass().getSimpleName() + ", not " + newValue);
        }
        T v = (T) newValue;
        if (min != null && (v.compareTo(min) < 0 || v.compareTo(max) > 0)) {
            throw new IllegalArgumentException(label.getString() + " takes " + min + " to " + max + ", not " + v);
        }
        value = v;
    }

    void save() {
        saveConsumer.accept(value);
    }
}
