// Stand-in for Minecraft's world: keeps its entities and what it was asked to play, show, explode and signal.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    private final boolean client;
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    public final List<String> explosions = new ArrayList<>();
    public final List<String> events = new ArrayList<>();

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public void method_8649(class_1297 entity) {
        entities.add(entity);
    }

    public void method_60511(class_1297 source, double x, double y, double z, String sound, String category, float volume, float pitch) {
        // Only the sound's name is recorded; position, volume and pitch are ignored and nothing is
        // played.
        sounds.add(sound);
    }

    public void method_43128(class_1657 source, double x, double y, double z, String sound, String category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8406(String particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(particle);
    }

    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 interaction) {
        // Only records power and place; unlike Minecraft, no block breaks and no entity is hurt.
        explosions.add("power " + power + " at " + new class_243(x, y, z));
    }

    public void method_20290(int event, class_2338 pos, int data) {
        events.add(event + " at " + pos + " data " + data);
    }

    /** Ticks every entity still in the world once. */
    public void tickEntities() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.removed) {
                entity.method_5773();
            }
        }
    }

    public enum class_7867 {
        field_40891
    }
}
