// Stand-in for Minecraft's player: hands, inventory, messages and item use counted in ticks.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1799 mainHand = new class_1799(null, 0);
    public class_1799 offHand = new class_1799(null, 0);
    public final class_1661 inventory = new class_1661(this);
    public boolean creative;
    public boolean sneaking;
    public class_243 look = new class_243(0, 0, 1);
    public class_2561 message;
    public boolean messageOnOverlay;
    public class_1268 activeHand;
    public int useTicksLeft;

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.MAIN_HAND ? mainHand : offHand;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
        useTicksLeft = method_5998(hand).method_7909().method_7881(method_5998(hand), this);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        this.message = message;
        this.messageOnOverlay = overlay;
    }

    public boolean method_68878() {
        return creative;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public class_243 method_5720() {
        return look;
    }

    /** One tick of holding the item in use: one tick less is left, and the item is told so. */
    public void tickItemUse() {
        class_1799 stack = method_5998(activeHand);
        stack.method_7909().method_7852(method_73183(), this, stack, --useTicksLeft);
    }

    /** Lets go of the item in use, telling it how many ticks were left. */
    public boolean releaseItemUse() {
        class_1799 stack = method_5998(activeHand);
        activeHand = null;
        return stack.method_7909().method_7840(stack, method_73183(), this, useTicksLeft);
    }
}
