// Stand-in for Minecraft's entity: position, velocity, world, fire and removal; plain, no physics.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    public int field_6008;
    public final class_5819 field_5974 = new class_5819();
    public int fireTicks;
    public boolean removed;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * Eye height equals y in this stub; Minecraft adds the entity's standing eye height.
     */
    public double method_23320() {
        return y;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public class_1937 method_73183() {
        return world;
    }

    /**
     * An empty tick in this stub, where Minecraft's entity tick runs the base entity update.
     */
    public void method_5773() {
    }

    public boolean method_5863() {
        return true;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    /** Only living entities take damage. */
    public boolean method_64419(class_1282 source, float amount) {
        return false;
    }

    public void method_20803(int ticks) {
        fireTicks = ticks;
    }

    public boolean method_5779(class_1297 other) {
        return this == other;
    }
}
