// Stand-in for Minecraft's player manager: the names on the op list.
package net.minecraft;

import java.util.List;

public class class_3324 {

    private final List<String> opNames;

    public class_3324(List<String> opNames) {
        this.opNames = opNames;
    }

    public String[] method_14584() {
        return opNames.toArray(new String[0]);
    }
}
