// Stand-in for JEI's AbstractRecipeCategory (mezz.jei:jei-api, not served here)
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.class_2561;

public abstract class AbstractRecipeCategory<T> implements IRecipeCategory<T> {
    private final RecipeType<T> recipeType;
    private final int width;
    private final int height;

    public AbstractRecipeCategory(RecipeType<T> recipeType, class_2561 title, IDrawable icon, int width, int height) {
        // Title and icon are dropped here; JEI's class keeps them and returns them from getTitle
        // and getIcon.
        this.recipeType = recipeType;
        this.width = width;
        this.height = height;
    }

    @Override public RecipeType<T> getRecipeType() { return recipeType; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
}
