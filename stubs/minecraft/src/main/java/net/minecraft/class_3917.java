// Stand-in for the game's MenuType
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> constructor;

    /**
     * Features are ignored, where the game stores them.
     */
    public class_3917(class_3918<T> constructor, class_7699 features) {
        this.constructor = constructor;
    }

    public T create(int containerId, class_1661 inventory) {
        return constructor.create(containerId, inventory);
    }

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int containerId, class_1661 inventory);
    }
}
