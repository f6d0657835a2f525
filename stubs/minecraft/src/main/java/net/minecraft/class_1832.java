// Stand-in for the game's Tier (tool material)
package net.minecraft;

public interface class_1832 {
    float method_8028();
}
