// Stand-in for the game's Goat
package net.minecraft;

public class class_6053 extends class_1429 {
    public class_6053(class_1937 level) {
        super(level);
    }
}
