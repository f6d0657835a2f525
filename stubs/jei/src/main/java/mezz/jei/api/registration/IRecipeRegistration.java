// Stand-in for JEI's IRecipeRegistration (mezz.jei:jei-api, not served here)
package mezz.jei.api.registration;

import java.util.List;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.class_1935;
import net.minecraft.class_2561;

public interface IRecipeRegistration {
    <T> void addRecipes(RecipeType<T> type, List<T> recipes);
    void addIngredientInfo(class_1935 item, class_2561... lines);
}
