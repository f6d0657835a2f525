/*
 * JEI integration that registers the mod's recipe categories, recipes, catalysts, info pages and
 * press-screen click area. Press recipes are split into two categories by capacity: 4 goes to the
 * small mold press and 8 to the wheel mold press. Brewing gets one hand-built rennet recipe. Once
 * the runtime is up, any other JEI brewing recipe that outputs rennet is hidden, so only that
 * hand-built recipe is listed. The RecipeType constants here are shared with the category classes
 * and the click area.
 */
package com.elravik.fromage.compat.jei;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.client.screen.CheesePressScreen;
import com.elravik.fromage.recipe.AgingRecipe;
import com.elravik.fromage.recipe.AgingRecipes;
import com.elravik.fromage.recipe.PressRecipe;
import com.elravik.fromage.recipe.PressRecipes;
import com.elravik.fromage.registry.ModBlocks;
import com.elravik.fromage.registry.ModItems;

import java.util.Comparator;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

@JeiPlugin
public final class FromageJeiPlugin implements IModPlugin
{
	/**
	 * Both press types use PressRecipe, and registerRecipes assigns each recipe to a type by its
	 * capacity.
	 */
	public static final RecipeType<PressRecipe> SMALL_PRESS = RecipeType.create("fromage", "small_mold_press", PressRecipe.class);
	public static final RecipeType<PressRecipe> WHEEL_PRESS = RecipeType.create("fromage", "wheel_mold_press", PressRecipe.class);
	public static final RecipeType<JeiVatRecipe> VAT = RecipeType.create("fromage", "cheese_vat", JeiVatRecipe.class);
	public static final RecipeType<AgingRecipe> AGING = RecipeType.create("fromage", "cheese_aging", AgingRecipe.class);

	@Override
	public class_2960 getPluginUid()
	{
		return Fromage.id("jei_plugin");
	}

	@Override
	public void registerCategories(final IRecipeCategoryRegistration registration)
	{
		final IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
		// The two press categories differ only in type, title key, catalyst block and slot count.
		registration.addRecipeCategories(
			new PressRecipeCategory(guiHelper, SMALL_PRESS, "jei.fromage.category.small_press", ModBlocks.SMALL_MOLD_PRESS, 4),
			new PressRecipeCategory(guiHelper, WHEEL_PRESS, "jei.fromage.category.wheel_press", ModBlocks.WHEEL_MOLD_PRESS, 8),
			new VatRecipeCategory(guiHelper),
			new AgingRecipeCategory(guiHelper)
		);
	}

	@Override
	public void registerRecipes(final IRecipeRegistration registration)
	{
		// These two calls run before all() is read from either registry.
		PressRecipes.register();
		AgingRecipes.register();
		// A press recipe whose capacity is neither 4 nor 8 appears in neither category.
		registration.addRecipes(SMALL_PRESS, PressRecipes.all().stream().filter(recipe -> recipe.capacity() == 4).toList());
		registration.addRecipes(WHEEL_PRESS, PressRecipes.all().stream().filter(recipe -> recipe.capacity() == 8).toList());
		registration.addRecipes(VAT, JeiVatRecipes.create());
		registration.addRecipes(RecipeTypes.BREWING, List.of(JeiRennetBrewingRecipe.INSTANCE));
		// Aging recipes are sorted by the text of their input item's id, which gives a fixed
		// display order.
		List<AgingRecipe> agingRecipes = AgingRecipes.all().values().stream()
			.sorted(Comparator.comparing(recipe -> class_7923.field_41178.method_10221(recipe.input()).toString()))
			.toList();
		registration.addRecipes(AGING, agingRecipes);
		registration.addIngredientInfo(ModItems.CHEESE_NEEDLE, class_2561.method_43471("jei.fromage.info.cheese_needle"));
		registration.addIngredientInfo(ModItems.CALF_STOMACH, class_2561.method_43471("jei.fromage.info.calf_stomach"));
		registration.addIngredientInfo(ModItems.SOUR_MILK_BOTTLE, class_2561.method_43471("jei.fromage.info.sour_milk"));
		registration.addIngredientInfo(ModItems.CHEESE_KNIFE, class_2561.method_43471("jei.fromage.info.cheese_knife"));
		// One info text is shared by both pierced blue wheels.
		class_2561 piercingInfo = class_2561.method_43471("jei.fromage.info.pierced_blue_cheese");
		registration.addIngredientInfo(ModBlocks.cheese("pierced_blue_cheese_wheel"), piercingInfo);
		registration.addIngredientInfo(ModBlocks.cheese("pierced_sheep_blue_cheese_wheel"), piercingInfo);
	}

	@Override
	public void onRuntimeAvailable(final IJeiRuntime runtime)
	{
		// Hide brewing recipes JEI inferred for rennet; the plugin's own recipe replaces them.
		List<IJeiBrewingRecipe> inferredRecipes =
			runtime.getRecipeManager().createRecipeLookup(RecipeTypes.BREWING).includeHidden().get()
				.filter(recipe -> !(recipe instanceof JeiRennetBrewingRecipe))
				.filter(recipe -> recipe.getPotionOutput().method_31574(ModItems.RENNET_BOTTLE)).toList();
		// hideRecipes is called only when something matched.
		if (!inferredRecipes.isEmpty()) runtime.getRecipeManager().hideRecipes(RecipeTypes.BREWING, inferredRecipes);
	}

	@Override
	public void registerRecipeCatalysts(final IRecipeCatalystRegistration registration)
	{
		// Each block opens the category of recipes it performs.
		registration.addRecipeCatalyst(ModBlocks.SMALL_MOLD_PRESS, SMALL_PRESS);
		registration.addRecipeCatalyst(ModBlocks.WHEEL_MOLD_PRESS, WHEEL_PRESS);
		registration.addRecipeCatalyst(ModBlocks.CHEESE_VAT, VAT);
		registration.addRecipeCatalyst(ModBlocks.CHEESE_AGING_RACK, AGING);
	}

	@Override
	public void registerGuiHandlers(final IGuiHandlerRegistration registration)
	{
		// Only the arrow between the additive and result slots opens the press recipes.
		registration.addRecipeClickArea(CheesePressScreen.class, 150, 47, 27, 18, SMALL_PRESS, WHEEL_PRESS);
	}
}
