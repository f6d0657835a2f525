/*
 * One JEI brewing recipe: a calf stomach brewed into a single potion stack gives a rennet bottle
 * in one step. Only the shared INSTANCE exists, because the constructor is private. The plugin
 * registers this instance and uses instanceof to keep it when hiding other rennet brewing recipes.
 */
package com.elravik.fromage.compat.jei;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.registry.ModItems;

import java.util.List;

import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2960;

public final class JeiRennetBrewingRecipe implements IJeiBrewingRecipe
{
	public static final JeiRennetBrewingRecipe INSTANCE = new JeiRennetBrewingRecipe();
	private static final class_2960 ID = Fromage.id("brewing/rennet_from_calf_stomach");
	/**
	 * The lists are immutable, and each getter returns these same objects on every call.
	 */
	private final List<class_1799> ingredients = List.of(new class_1799(ModItems.CALF_STOMACH));
	/**
	 * There is one potion input: a field_8574 stack holding the potion field_8991.
	 */
	private final List<class_1799> potionInputs = List.of(class_1844.method_57400(class_1802.field_8574, class_1847.field_8991));
	private final class_1799 output = new class_1799(ModItems.RENNET_BOTTLE);

	private JeiRennetBrewingRecipe() {}
	@Override public List<class_1799> getPotionInputs() { return potionInputs; }
	@Override public List<class_1799> getIngredients() { return ingredients; }
	@Override public class_1799 getPotionOutput() { return output; }
	@Override public int getBrewingSteps() { return 1; }
	/**
	 * JEI tells this recipe apart by this fixed id.
	 */
	@Override public class_2960 getUid() { return ID; }
}
