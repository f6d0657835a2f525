// Stand-in for the game's Sheep
package net.minecraft;

public class class_1472 extends class_1429 {
    public class_1472(class_1937 level) {
        super(level);
    }
}
