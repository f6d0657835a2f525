// Stand-in for the game's Animal
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    protected class_1429(class_1937 level) {
        super(level);
    }
}
