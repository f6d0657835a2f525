// Stand-in for the game's PathComputationType
package net.minecraft;

public enum class_10 {
}
