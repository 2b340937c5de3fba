// Stand-in for Minecraft's block: one state a block, numbered in the order blocks are made.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 {
    private static final List<class_2248> STATES = new ArrayList<>();

    public class_2248() {
        STATES.add(this);
    }

    public class_2248 method_9564() {
        return this;
    }

    public static int method_9507(class_2248 state) {
        return STATES.indexOf(state);
    }
}
