// Stand-in for JEI's IRecipeCategory (mezz.jei:jei-api, not served here)
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.class_2960;
import net.minecraft.class_332;

/**
 * JEI's interface also declares getTitle and getIcon, which every category must provide there;
 * neither is asked for here.
 */
public interface IRecipeCategory<T> {
    RecipeType<T> getRecipeType();
    int getWidth();
    int getHeight();
    void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
    default void draw(T recipe, IRecipeSlotsView recipeSlotsView, class_332 graphics, double mouseX, double mouseY) {}
    default class_2960 getRegistryName(T recipe) { return null; }
    default boolean needsRecipeBorder() { return true; }
}
