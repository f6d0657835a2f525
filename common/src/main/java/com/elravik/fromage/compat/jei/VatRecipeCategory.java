/*
 * JEI category for the cheese vat, laid out inside a framed panel that is painted in draw.
 * setRecipe places one input slot per input list across a top row and catalysts in a second row
 * below. The first output, the curds, goes at the right of the top row, and the remaining outputs
 * fill the second row from right to left. draw paints the frame, up to two wrapped lines of step
 * text, the arrow, and the heat and byproduct labels. All positions derive from the constants, so
 * moving the panel means changing PREVIEW_X and PREVIEW_BORDER.
 */
package com.elravik.fromage.compat.jei;

import com.elravik.fromage.registry.ModBlocks;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.jetbrains.annotations.Nullable;

/**
 * The cheese vat page. Step text sits at the top of a framed panel; inputs flow in from the left
 * and leave curds on the right after an arrow, with heat sources and the knife as catalysts below;
 * byproducts (whey, bottles, buckets) sit in a row under the curds output.
 */
public final class VatRecipeCategory extends AbstractRecipeCategory<JeiVatRecipe> {
    /**
     * Derived values: HEIGHT = 100 + 8 = 108, CONTENT_X = 26, CONTENT_Y = 4 and OUTPUT_X = 214.
     * The panel spans x 22 to 246 of the 268-pixel width, leaving a strip on the right for the
     * transfer button at (255, 93).
     */
    private static final int PREVIEW_WIDTH = 216;
    private static final int PREVIEW_HEIGHT = 100;
    private static final int PREVIEW_BORDER = 4;
    private static final int WIDTH = 268;
    private static final int HEIGHT = PREVIEW_HEIGHT + PREVIEW_BORDER * 2;
    private static final int PREVIEW_X = 22;
    private static final int CONTENT_X = PREVIEW_X + PREVIEW_BORDER;
    private static final int CONTENT_Y = PREVIEW_BORDER;
    private static final int OUTPUT_X = CONTENT_X + 188;
    private static final int SIDE_BUTTON_X = 255;
    private static final int SIDE_BUTTON_Y = 93;

    private final IDrawable arrow;

    public VatRecipeCategory(IGuiHelper guiHelper) {
        super(FromageJeiPlugin.VAT, class_2561.method_43471("jei.fromage.category.vat"), guiHelper.createDrawableItemLike(ModBlocks.CHEESE_VAT), WIDTH, HEIGHT);
        this.arrow = guiHelper.getRecipeArrow();
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, JeiVatRecipe recipe, IFocusGroup focuses) {
        // Moves the transfer button into the strip outside the panel.
        builder.moveRecipeTransferButton(SIDE_BUTTON_X, SIDE_BUTTON_Y);

        // Top row: inputs in, curds out.
        for (int i = 0; i < recipe.inputs().size(); i++) {
            // Input i sits at x 34 + 24i, y 38. Five inputs, the most milkRecipe builds, end at x
            // 130, left of the arrow at x 179.
            builder.addInputSlot(CONTENT_X + 8 + i * 24, CONTENT_Y + 34)
                    .setStandardSlotBackground()
                    .addItemStacks(recipe.inputs().get(i));
        }

        // Second row: heat sources and knife -- gear rather than ingredients.
        for (int i = 0; i < recipe.catalysts().size(); i++) {
            // Catalysts use the same columns at y 72, with the CATALYST role so JEI treats them as
            // workstations rather than consumed ingredients.
            builder.addSlot(RecipeIngredientRole.CATALYST, CONTENT_X + 8 + i * 24, CONTENT_Y + 68)
                    .setStandardSlotBackground()
                    .addItemStacks(recipe.catalysts().get(i));
        }

        // Both builders put the curd stack first, so getFirst() is the main result. An empty
        // output list would throw here.
        builder.addOutputSlot(OUTPUT_X, CONTENT_Y + 34)
                .setOutputSlotBackground()
                .addItemStack(recipe.outputs().getFirst());

        // Byproducts run right to left from the curds column: i = 1 at x 214, i = 2 at 190, i = 3
        // at 166, all at y 72.
        for (int i = 1; i < recipe.outputs().size(); i++) {
            builder.addOutputSlot(OUTPUT_X - (i - 1) * 24, CONTENT_Y + 68)
                    .setStandardSlotBackground()
                    .addItemStack(recipe.outputs().get(i));
        }
    }

    @Override
    public void draw(JeiVatRecipe recipe, IRecipeSlotsView recipeSlotsView, class_332 graphics, double mouseX, double mouseY) {
        drawPreviewBackground(graphics);

        var textRenderer = class_310.method_1551().field_1772;
        final int textColor = 0xFF404040;
        // The text wraps to 208 pixels and only the first two lines are drawn, 9 pixels apart. Any
        // further lines are cut off.
        var wrapped = textRenderer.method_1728(recipe.steps(), PREVIEW_WIDTH - 8);
        for (int i = 0; i < Math.min(2, wrapped.size()); i++) {
            graphics.method_51430(textRenderer, wrapped.get(i), CONTENT_X + 7, CONTENT_Y + 2 + i * 9, textColor, false);
        }
        arrow.draw(graphics, CONTENT_X + 153, CONTENT_Y + 34);

        // The heat label's key is built from the heat id as "heat.fromage.<id>". It is drawn at y
        // 95, below the catalyst row.
        graphics.method_51439(textRenderer, class_2561.method_43469("jei.fromage.heat", class_2561.method_43471("heat.fromage." + recipe.heat().id())), CONTENT_X + 7, CONTENT_Y + 91, textColor, false);
        // The label sits at x 164 in a lighter grey, over the byproduct row.
        graphics.method_51439(textRenderer, class_2561.method_43471("jei.fromage.byproducts"), CONTENT_X + 138, CONTENT_Y + 91, 0xFF606060, false);
    }

    public boolean needsRecipeBorder() {
        return false;
    }

    @Override
    public @Nullable class_2960 getRegistryName(JeiVatRecipe recipe) {
        // Reuses the recipe's own "vat/<id>" identifier.
        return recipe.id();
    }

    /**
     * Four filled rectangles, inset by 0, 1, 2 and 4 pixels, layer dark grey, white, mid grey and
     * light grey into a bevelled 224 by 108 frame starting at x 22.
     */
    private static void drawPreviewBackground(class_332 graphics) {
        int width = PREVIEW_WIDTH + PREVIEW_BORDER * 2;
        int height = PREVIEW_HEIGHT + PREVIEW_BORDER * 2;
        graphics.method_25294(PREVIEW_X, 0, PREVIEW_X + width, height, 0xFF555555);
        graphics.method_25294(PREVIEW_X + 1, 1, PREVIEW_X + width - 1, height - 1, 0xFFFFFFFF);
        graphics.method_25294(PREVIEW_X + 2, 2, PREVIEW_X + width - 2, height - 2, 0xFF8B8B8B);
        graphics.method_25294(PREVIEW_X + 4, 4, PREVIEW_X + width - 4, height - 4, 0xFFC6C6C6);
    }
}
