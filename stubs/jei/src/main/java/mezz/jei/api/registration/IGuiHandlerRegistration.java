// Stand-in for JEI's IGuiHandlerRegistration (mezz.jei:jei-api, not served here)
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.class_465;

public interface IGuiHandlerRegistration {
    void addRecipeClickArea(Class<? extends class_465<?>> screen, int x, int y, int width, int height, RecipeType<?>... types);
}
