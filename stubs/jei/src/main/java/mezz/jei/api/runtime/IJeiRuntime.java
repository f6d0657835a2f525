// Stand-in for JEI's IJeiRuntime (mezz.jei:jei-api, not served here)
package mezz.jei.api.runtime;

import mezz.jei.api.recipe.IRecipeManager;

public interface IJeiRuntime {
    IRecipeManager getRecipeManager();
}
