// Stand-in for the game's ContainerLevelAccess: the level and position a menu belongs to, if any
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;

public interface class_3914 {
    class_3914 field_17304 = new class_3914() {
        @Override
        public <T> T evaluate(BiFunction<class_1937, class_2338, T> function, T fallback) {
            return fallback;
        }
    };

    static class_3914 method_17392(class_1937 level, class_2338 pos) {
        return new class_3914() {
            @Override
            public <T> T evaluate(BiFunction<class_1937, class_2338, T> function, T fallback) {
                return function.apply(level, pos);
            }
        };
    }

    <T> T evaluate(BiFunction<class_1937, class_2338, T> function, T fallback);

    default void method_17393(BiConsumer<class_1937, class_2338> action) {
        evaluate((level, pos) -> {
            action.accept(level, pos);
            return null;
        }, null);
    }
}
