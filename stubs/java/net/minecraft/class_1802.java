// Stand-in for Minecraft's item list: the two items the mod uses as ammo.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8814 = item("fire_charge");
    public static final class_1792 field_28042 = item("pointed_dripstone");

    private static class_1792 item(String path) {
        return new class_1792(new class_1792.class_1793().method_63686(
                class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path))));
    }
}
