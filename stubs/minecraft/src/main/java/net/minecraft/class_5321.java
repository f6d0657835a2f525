// Stand-in for the game's ResourceKey
package net.minecraft;

/** A registry's key; each key is one constant of class_7924, so keys compare by identity. */
public final class class_5321<T> {
    private final class_2960 location;

    class_5321(class_2960 location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return location.toString();
    }
}
