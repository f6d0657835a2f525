// Stand-in for the game's UseAnim
package net.minecraft;

public enum class_1839 {
    field_8952,
    field_8950,
    field_8946
}
