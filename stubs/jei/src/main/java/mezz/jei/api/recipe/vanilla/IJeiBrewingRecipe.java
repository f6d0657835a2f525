// Stand-in for JEI's IJeiBrewingRecipe (mezz.jei:jei-api, not served here)
package mezz.jei.api.recipe.vanilla;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public interface IJeiBrewingRecipe {
    List<class_1799> getPotionInputs();
    List<class_1799> getIngredients();
    class_1799 getPotionOutput();
    int getBrewingSteps();
    class_2960 getUid();
}
