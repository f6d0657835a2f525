// Stand-in for JEI's RecipeType (mezz.jei:jei-api, not served here)
package mezz.jei.api.recipe;

import net.minecraft.class_2960;

/**
 * The accessors are uid() and recipeClass(), unlike JEI's getUid() and getRecipeClass().
 */
public record RecipeType<T>(class_2960 uid, Class<T> recipeClass) {
    public static <T> RecipeType<T> create(String namespace, String path, Class<T> recipeClass) {
        return new RecipeType<>(class_2960.method_60655(namespace, path), recipeClass);
    }

    @Override
    public String toString() { return uid.toString(); }
}
