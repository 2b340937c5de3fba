// Stand-in for Minecraft's item stack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;
    public int damage;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /** An empty stack (count 0) is of no item. */
    public class_1792 method_7909() {
        return count > 0 ? item : null;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    /** Wear: the stack breaks once it has taken its item's durability. */
    public void method_7970(int amount, class_1657 player, String slot) {
        damage += amount;
        if (damage >= item.maxDamage) {
            count = 0;
        }
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
