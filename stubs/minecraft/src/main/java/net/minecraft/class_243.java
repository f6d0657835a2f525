// Stand-in for the game's Vec3
package net.minecraft;

public class class_243 {
    public final double field_1351;

    public class_243(double x, double y, double z) {
        this.field_1351 = y;
    }
}
