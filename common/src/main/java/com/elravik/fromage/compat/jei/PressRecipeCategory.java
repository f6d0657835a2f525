/*
 * JEI category that draws press recipes, with one instance per press capacity. setRecipe places a
 * curds slot, an optional additive slot and an output slot in one row. The curd stack size equals
 * the capacity and carries the recipe's vat heat. draw adds the arrow, a placeholder when there is
 * no additive, and the press-mode caption. getRegistryName builds ids from the capacity path and
 * the result's registry path.
 */
package com.elravik.fromage.compat.jei;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.recipe.PressRecipe;
import com.elravik.fromage.util.StackData;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * One per press size (small or wheel). Shows the loaded curds, the optional additive, and the
 * produced cheese; the press mode is drawn as a caption below the slots.
 */
public final class PressRecipeCategory extends AbstractRecipeCategory<PressRecipe> {
    /**
     * The page is 156 by 52 pixels, and every slot sits at y 11 in fixed x columns, with the arrow
     * between the additive and output columns.
     */
    private static final int WIDTH = 156;
    private static final int HEIGHT = 52;
    private static final int CURDS_X = 8;
    private static final int ADDITIVE_X = 48;
    private static final int ARROW_X = 88;
    private static final int OUTPUT_X = 126;
    private static final int SLOT_Y = 11;

    private final IDrawable arrow;
    private final int capacity;
    private final String registryPath;

    public PressRecipeCategory(IGuiHelper guiHelper, RecipeType<PressRecipe> recipeType, String titleKey, class_1935 icon, int capacity) {
        super(recipeType, class_2561.method_43471(titleKey), guiHelper.createDrawableItemLike(icon), WIDTH, HEIGHT);
        this.arrow = guiHelper.getRecipeArrow();
        this.capacity = capacity;
        // A capacity of 4 maps to "small", and any other value maps to "wheel". This path segment
        // keeps ids from categories of different sizes apart.
        this.registryPath = capacity == 4 ? "small" : "wheel";
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PressRecipe recipe, IFocusGroup focuses) {
        // The loaded curds carry the vat heat the recipe requires.
        var loaded = StackData.withCurdHeat(new class_1799(recipe.curds(), capacity), recipe.heat());
        builder.addInputSlot(CURDS_X, SLOT_Y).setStandardSlotBackground().addItemStack(loaded);

        // The additive slot is skipped when the ingredient equals this sentinel item, and draw
        // then writes the no-additive text in its place. The same comparison appears in both
        // methods, so change both together.
        if (recipe.ingredient() != class_1802.field_8162) {
            builder.addInputSlot(ADDITIVE_X, SLOT_Y)
                    .setStandardSlotBackground()
                    .addItemStack(new class_1799(recipe.ingredient()));
        }

        builder.addOutputSlot(OUTPUT_X, SLOT_Y)
                .setOutputSlotBackground()
                .addItemStack(new class_1799(recipe.result(), recipe.resultCount()));
    }

    @Override
    public void draw(PressRecipe recipe, IRecipeSlotsView recipeSlotsView, class_332 graphics, double mouseX, double mouseY) {
        arrow.draw(graphics, ARROW_X, SLOT_Y);

        var textRenderer = class_310.method_1551().field_1772;
        if (recipe.ingredient() == class_1802.field_8162) {
            // The text is drawn at the empty additive column, 9 pixels right and 5 down from the
            // slot origin, in opaque white.
            graphics.method_27534(textRenderer, class_2561.method_43471("jei.fromage.no_additive"), ADDITIVE_X + 9, SLOT_Y + 5, 0xFFFFFFFF);
        }
        // The mode caption sits at x 78 (half the width) and y 40, below the slot row.
        graphics.method_27534(textRenderer, recipe.mode().displayName(), WIDTH / 2, SLOT_Y + 29, 0xFFFFFFFF);
    }

    @Override
    public @Nullable class_2960 getRegistryName(PressRecipe recipe) {
        // For a result whose registry path is "p" in the small press, the name is "press/small/p"
        // in the mod namespace. The result's own namespace is dropped.
        var resultId = class_7923.field_41178.method_10221(recipe.result());
        return Fromage.id("press/" + registryPath + "/" + resultId.method_12832());
    }
}
