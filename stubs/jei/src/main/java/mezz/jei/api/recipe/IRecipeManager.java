// Stand-in for JEI's IRecipeManager (mezz.jei:jei-api, not served here)
package mezz.jei.api.recipe;

import java.util.Collection;

public interface IRecipeManager {
    <T> IRecipeLookup<T> createRecipeLookup(RecipeType<T> type);
    <T> void hideRecipes(RecipeType<T> type, Collection<T> recipes);
}
