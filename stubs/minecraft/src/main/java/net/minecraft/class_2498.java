// Stand-in for the game's SoundType (block sounds)
package net.minecraft;

public final class class_2498 {
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11543 = new class_2498("wool");
    public static final class_2498 field_11547 = new class_2498("wood");
    public static final class_2498 field_27204 = new class_2498("copper");

    private final String name;

    private class_2498(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
