// Stand-in for the game's BlockAndTintGetter
package net.minecraft;

public interface class_1920 extends class_1922 {
}
