// Stand-in for the game's Entity: a level, a position and facing, sneaking, a random
package net.minecraft;

public abstract class class_1297 {
    public class_1937 field_6002;
    private double x;
    private double y;
    private double z;
    public float field_6031;
    private boolean shiftKeyDown;
    private boolean removed;
    protected final class_5819 field_5974 = class_5819.method_43047();

    protected class_1297(class_1937 level) {
        this.field_6002 = level;
    }

    public class_1937 method_37908() {
        return field_6002;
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

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public class_2350 method_5735() {
        return class_2350.method_10150(field_6031);
    }

    public boolean method_5715() {
        return shiftKeyDown;
    }

    public void method_5660(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    /**
     * Plays at the block position and ignores silence, unlike the game's Entity, which plays at
     * its exact position and skips silent entities.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        field_6002.method_8396(null, method_24515(), sound, class_3419.field_15254, volume, pitch);
    }

    public class_1542 method_5706(class_1935 item) {
        return method_5699(new class_1799(item), 0);
    }

    public class_1542 method_5699(class_1799 stack, float yOffset) {
        if (stack.method_7960() || field_6002.field_9236) return null;
        class_1542 entity = new class_1542(field_6002, x, y + yOffset, z, stack);
        field_6002.method_8649(entity);
        return entity;
    }

    /** Entity's own right-click response; most entities pass. */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_5773() {
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
        field_6002.entities.remove(this);
    }
}
