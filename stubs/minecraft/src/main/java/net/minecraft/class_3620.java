// Stand-in for the game's MapColor
package net.minecraft;

/**
 * Colours here hold no id or RGB value.
 */
public final class class_3620 {
    public static final class_3620 field_16023 = new class_3620();
    public static final class_3620 field_15987 = new class_3620();
    public static final class_3620 field_15996 = new class_3620();
    public static final class_3620 field_16010 = new class_3620();

    private class_3620() {
    }
}
