/*
 * JEI category that shows each aging recipe as one input, an arrow and one output, with a duration
 * line below. The icon is the aging rack. The category uses FromageJeiPlugin.AGING as its recipe
 * type, so it pairs with the recipes and catalyst that plugin registers for that type.
 */
package com.elravik.fromage.compat.jei;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.recipe.AgingRecipe;
import com.elravik.fromage.registry.ModBlocks;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public final class AgingRecipeCategory extends AbstractRecipeCategory<AgingRecipe>
{
	private static final int WIDTH = 130;
	private static final int HEIGHT = 60;
	private final IDrawable arrow;

	public AgingRecipeCategory(final IGuiHelper guiHelper)
	{
		super(FromageJeiPlugin.AGING, class_2561.method_43471("jei.fromage.category.aging"), guiHelper.createDrawableItemLike(ModBlocks.CHEESE_AGING_RACK), WIDTH, HEIGHT);
		this.arrow = guiHelper.getRecipeArrow();
	}

	@Override
	public void setRecipe(final IRecipeLayoutBuilder builder, final AgingRecipe recipe, final IFocusGroup focuses)
	{
		// Each slot holds a single-item stack made from the recipe's item, so no counts are shown.
		builder.addInputSlot(8, 20).setStandardSlotBackground().addItemStack(new class_1799(recipe.input()));
		builder.addOutputSlot(104, 20).setOutputSlotBackground().addItemStack(new class_1799(recipe.output()));
	}

	@Override
	public void draw(final AgingRecipe recipe, final IRecipeSlotsView recipeSlotsView, final class_332 graphics, final double mouseX, final double mouseY)
	{
		// The arrow sits between the input slot at x 8 and the output slot at x 104.
		this.arrow.draw(graphics, 51, 20);
		// The recipe's day count fills the translated duration text, drawn in dark grey with no
		// shadow.
		graphics.method_51439(class_310.method_1551().field_1772, class_2561.method_43469("jei.fromage.aging.duration", recipe.days()), 8, 49, 0xFF404040, false);
	}

	@Override
	public @Nullable class_2960 getRegistryName(final AgingRecipe recipe)
	{
		// The name is built only from the input item's path, so recipes are told apart by their
		// input. For example, an input with path brie gives Fromage.id("aging/brie").
		final class_2960 inputId = class_7923.field_41178.method_10221(recipe.input());
		return Fromage.id("aging/" + inputId.method_12832());
	}
}
