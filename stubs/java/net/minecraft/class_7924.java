// Stand-in for Minecraft's registry keys: those of the entity-type and item registries.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = registry("entity_type");
    public static final class_5321<class_2378<class_1792>> field_41197 = registry("item");

    private static <T> class_5321<class_2378<T>> registry(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
    }
}
