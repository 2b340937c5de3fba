// Stand-in for Minecraft's item, with its settings.
package net.minecraft;

public class class_1792 {
    public final class_5321<class_1792> key;
    public final int maxDamage;

    public class_1792(class_1793 settings) {
        // A settings object without a key gives an item with a null key here; Minecraft refuses
        // such an item.
        this.key = settings.key;
        this.maxDamage = settings.maxDamage;
    }

    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        return class_1269.field_5814;
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return false;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.NONE;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    @Override
    public String toString() {
        return key == null ? "item" : key.value().toString();
    }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxDamage;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
