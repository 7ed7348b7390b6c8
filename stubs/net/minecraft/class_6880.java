// Stand-in for Minecraft's registry entry, and its reference kind that a registry hands out.
package net.minecraft;

public interface class_6880<T> {

    class_2960 id();

    final class class_6883<T> implements class_6880<T> {

        private final class_2960 id;

        class_6883(class_2960 id) {
            this.id = id;
        }

        @Override
        public class_2960 id() {
            return id;
        }
    }
}
