// Stand-in for the game's Tiers
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8923;

    @Override
    public float method_8028() {
        return 2.0f;
    }
}
