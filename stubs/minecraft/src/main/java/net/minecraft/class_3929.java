// Stand-in for the game's MenuScreens (class_3929): screen constructors by menu type; makes the screen for a menu the server opened.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> SCREENS = new HashMap<>();

    @FunctionalInterface
    public interface class_3930<M extends class_1703, U extends class_437> {
        U create(M menu, class_1661 inventory, class_2561 title);
    }

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> constructor) {
        SCREENS.put(type, constructor);
    }

    public static boolean has(class_3917<?> type) {
        return SCREENS.containsKey(type);
    }

    /** The client's own menu of that type and id, made the player's open menu, shown in its registered screen; null when none is registered. */
    @SuppressWarnings("unchecked")
    static <M extends class_1703> class_437 create(class_3917<M> type, class_310 minecraft, int containerId, class_2561 title) {
        class_3930<M, ?> constructor = (class_3930<M, ?>) SCREENS.get(type);
        if (constructor == null) return null;
        class_1661 inventory = minecraft.field_1724.method_31548();
        M menu = type.create(containerId, inventory);
        minecraft.field_1724.field_7512 = menu;
        class_437 screen = constructor.create(menu, inventory, title);
        minecraft.setScreen(screen);
        return screen;
    }
}
