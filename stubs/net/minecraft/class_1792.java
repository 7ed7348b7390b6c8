// Stand-in for Minecraft's item: its id and its display name.
package net.minecraft;

public class class_1792 {

    private final String id;
    private final String name;

    class_1792(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
