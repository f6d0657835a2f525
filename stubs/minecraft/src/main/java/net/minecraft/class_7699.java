// Stand-in for the game's FeatureFlagSet
package net.minecraft;

public final class class_7699 {
    class_7699() {
    }
}
