// Stand-in for Minecraft's entity type and its builder: an id and a size.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public final class_5321<class_1299<?>> key;
    public final float width;
    public final float height;

    private class_1299(class_5321<class_1299<?>> key, float width, float height) {
        this.key = key;
        this.width = width;
        this.height = height;
    }

    public static class class_1300<T extends class_1297> {
        private float width;
        private float height;

        /** The factory takes the type raw, so that a constructor reference of an entity with several constructors fits. */
        @SuppressWarnings("rawtypes")
        public static <T extends class_1297> class_1300<T> method_5903(BiFunction<class_1299, class_1937, T> factory, String spawnGroup) {
            return new class_1300<>();
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_27299(int trackingRange) {
            return this;
        }

        public class_1300<T> method_27300(int updateInterval) {
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(key, width, height);
        }
    }
}
