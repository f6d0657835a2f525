// Stand-in for the game's Potion
package net.minecraft;

public final class class_1842 {
    private final String name;

    class_1842(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
