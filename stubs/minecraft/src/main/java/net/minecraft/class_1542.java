// Stand-in for the game's ItemEntity: a dropped stack in the level
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack;

    public class_1542(class_1937 level, double x, double y, double z, class_1799 stack) {
        super(level);
        method_5814(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    @Override
    public String toString() {
        return "ItemEntity[" + stack + "]";
    }
}
