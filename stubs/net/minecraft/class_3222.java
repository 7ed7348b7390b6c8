// Stand-in for Minecraft's server player: a name, the stack in the main hand, and the chat lines
// that the player received.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 {

    private final String name;
    private class_1799 mainHand = class_1799.EMPTY;
    private final List<class_2561> chat = new ArrayList<>();

    public class_3222(String name) {
        this.name = name;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public void setMainHandStack(class_1799 stack) {
        mainHand = stack;
    }

    public List<class_2561> getChat() {
        return chat;
    }
}
