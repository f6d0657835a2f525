// Stand-in for the game's Potions
package net.minecraft;

public final class class_1847 {
    public static final class_6880<class_1842> field_8991 = potion("water");
    private class_1847() {
    }

    private static class_6880<class_1842> potion(String id) {
        // The holder joins no potion registry, unlike the game's potions.
        return new class_6880.class_6883<>(new class_1842(id), class_2960.method_60655("minecraft", id));
    }
}
