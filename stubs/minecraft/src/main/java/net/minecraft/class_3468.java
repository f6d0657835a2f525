// Stand-in for the game's Stats
package net.minecraft;

public final class class_3468 {
    /**
     * Unlike the game, this stat id is not registered as a custom stat.
     */
    public static final class_2960 field_15369 = class_2960.method_60655("minecraft", "eat_cake_slice");
    public static final class_3448<class_1792> field_15372 = new class_3448<>("minecraft:used");
    public static final class_3448<class_2248> field_15427 = new class_3448<>("minecraft:mined");
    private class_3468() {
    }
}
