// Stand-in for JEI's RecipeIngredientRole (mezz.jei:jei-api, not served here)
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT, CATALYST }
