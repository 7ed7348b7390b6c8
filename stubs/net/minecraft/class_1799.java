// Stand-in for Minecraft's item stack: its item and its components. The empty stack holds no item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {

    public static final class_1799 EMPTY = new class_1799(null);

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /**
     * Minecraft also calls a stack of air or of count zero empty; this stub has no count.
     */
    public boolean method_7960() {
        return item == null;
    }

    public class_2561 method_7964() {
        return class_2561.method_43470(item.getName());
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return item != null && tag.contains(item);
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        return components.containsKey(type) ? (T) components.get(type) : fallback;
    }

    /**
     * Puts the enchantment at that level into the stack's enchantments component.
     */
    public void method_7978(class_6880<class_1887> enchantment, int level) {
        components.put(class_9334.field_49633,
                method_58695(class_9334.field_49633, class_9304.field_49385).with(enchantment, level));
    }
}
