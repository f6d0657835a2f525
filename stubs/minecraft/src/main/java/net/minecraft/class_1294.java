// Stand-in for the game's MobEffects
package net.minecraft;

public final class class_1294 {
    /**
     * Holds just three of the game's many effects.
     */
    public static final class_6880<class_1291> field_5909 = effect("slowness");
    public static final class_6880<class_1291> field_5903 = effect("hunger");
    public static final class_6880<class_1291> field_5916 = effect("nausea");

    private class_1294() {
    }

    private static class_6880<class_1291> effect(String id) {
        return new class_6880.class_6883<>(new class_1291(id), class_2960.method_60655("minecraft", id));
    }
}
