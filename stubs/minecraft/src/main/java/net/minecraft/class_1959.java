// Stand-in for the game's Biome (only its Precipitation kinds)
package net.minecraft;

public final class class_1959 {
    private class_1959() {
    }

    public enum class_1963 {
        field_9384
    }
}
