// Stand-in for Cloth Config's field builders: gives an entry the consumer that its value goes to
// on save.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class FieldBuilder<T extends Comparable<T>> {

    private final class_2561 label;
    private final T value;
    private final T min;
    private final T max;
    private Consumer<T> saveConsumer = v -> {};

    FieldBuilder(class_2561 label, T value, T min, T max) {
        this.label = label;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public ConfigEntry<T> build() {
        return new ConfigEntry<>(label, value, min, max, saveConsumer);
    }
}
