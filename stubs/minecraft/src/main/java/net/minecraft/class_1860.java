// Stand-in for the game's Recipe
package net.minecraft;

public interface class_1860<T extends class_9695> {
    boolean matches(T input, class_1937 level);

    class_1799 assemble(T input, class_7225.class_7874 registries);

    boolean method_8113(int width, int height);

    class_1799 method_8110(class_7225.class_7874 registries);

    /** Each stack's crafting remainder (a bucket for a milk bucket...), else empty. */
    default class_2371<class_1799> getRemainingItems(T input) {
        class_2371<class_1799> remaining = class_2371.method_10213(input.method_59983(), class_1799.field_8037);
        for (int i = 0; i < remaining.size(); i++) {
            class_1792 item = input.method_59984(i).method_7909();
            if (item.method_7857()) remaining.set(i, new class_1799(item.method_7858()));
        }
        return remaining;
    }

    default class_2371<class_1856> method_8117() {
        return class_2371.method_10211();
    }

    class_1865<?> method_8119();

    class_3956<?> method_17716();
}
