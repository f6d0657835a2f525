// Stand-in for the game's MapColor
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_16023 = new class_3620(0);
    public static final class_3620 field_15987 = new class_3620(0xD87F33);
    public static final class_3620 field_15996 = new class_3620(0x8F7748);
    public static final class_3620 field_16010 = new class_3620(0xE5E533);
    public final int field_16011;

    private class_3620(int color) {
        this.field_16011 = color;
    }
}
