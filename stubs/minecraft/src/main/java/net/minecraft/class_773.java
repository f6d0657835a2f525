// Stand-in for the game's BlockModelShaper (class_773): reaches the client's model manager.
package net.minecraft;

public class class_773 {
    public class_1092 method_3333() {
        return class_310.method_1551().modelManager;
    }
}
