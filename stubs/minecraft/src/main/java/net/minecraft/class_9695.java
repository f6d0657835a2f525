// Stand-in for the game's RecipeInput
package net.minecraft;

public interface class_9695 {
    class_1799 method_59984(int index);

    int method_59983();
}
