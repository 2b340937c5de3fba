// Stand-in for Minecraft's game renderer: returns the client's field of view; the mod's mixin targets method_3196.
package net.minecraft;

public class class_757 {
    private final class_310 client;

    public class_757(class_310 client) {
        this.client = client;
    }

    public class_310 method_35772() {
        return client;
    }

    public float method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        return client.fov;
    }
}
