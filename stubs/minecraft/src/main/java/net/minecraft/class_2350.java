// Stand-in for the game's Direction
package net.minecraft;

public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0, -1),
    field_11036("up", 0, 1, 0, -1),
    field_11043("north", 0, 0, -1, 2),
    field_11035("south", 0, 0, 1, 0),
    field_11039("west", -1, 0, 0, 1),
    field_11034("east", 1, 0, 0, 3);

    private final String name;
    private final int x;
    private final int y;
    private final int z;
    private final int horizontal;

    class_2350(String name, int x, int y, int z, int horizontal) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.horizontal = horizontal;
    }

    public int method_10148() {
        return x;
    }

    public int method_10164() {
        return y;
    }

    public int method_10165() {
        return z;
    }

    public static class_2350 method_10139(int horizontal) {
        for (class_2350 d : values()) if (d.horizontal == Math.floorMod(horizontal, 4)) return d;
        throw new IllegalArgumentException();
    }

    public static class_2350 method_10150(double yRot) {
        return method_10139((int) Math.floor(yRot / 90.0 + 0.5) & 3);
    }

    public float method_10144() {
        return (horizontal & 3) * 90;
    }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    public class_2350 method_10170() {
        // Up and down return themselves in this stub; the game's Direction throws for a vertical
        // direction.
        return horizontal < 0 ? this : method_10139(horizontal + 1);
    }

    @Override
    public String method_15434() {
        return name;
    }
}
