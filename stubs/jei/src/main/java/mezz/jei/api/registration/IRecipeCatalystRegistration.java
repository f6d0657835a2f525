// Stand-in for JEI's IRecipeCatalystRegistration (mezz.jei:jei-api, not served here)
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.class_1935;

public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(class_1935 catalyst, RecipeType<?>... types);
}
