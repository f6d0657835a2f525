// Stand-in for the game's FormattedText
package net.minecraft;

public interface class_5348 {
    String getString();
}
