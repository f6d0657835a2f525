// Stand-in for JEI's IRecipeSlotsView (mezz.jei:jei-api, not served here)
package mezz.jei.api.gui.ingredient;

/** The laid-out slots of a recipe, handed to a category's draw. */
public interface IRecipeSlotsView {}
