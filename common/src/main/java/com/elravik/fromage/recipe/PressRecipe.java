/*
 * Describes one press recipe and decides whether a given curd stack, ingredient stack, selected
 * mode and press capacity meet it. The result item, count and bucket flag are only carried for the
 * caller.
 */
package com.elravik.fromage.recipe;

import com.elravik.fromage.content.PressMode;
import com.elravik.fromage.content.VatHeat;
import com.elravik.fromage.util.StackData;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public record PressRecipe(
        class_1792 curds,
        VatHeat heat,
        class_1792 ingredient,
        PressMode mode,
        int capacity,
        class_1792 result,
        int resultCount,
        boolean returnsBucket
) {
    public boolean matches(class_1799 curdStack, class_1799 ingredientStack, PressMode selectedMode, int pressCapacity) {
        if (pressCapacity != capacity || selectedMode != mode || !curdStack.method_31574(curds)) {
            return false;
        }
        // Curds of the right item still fail if the heat stored on the stack differs, such as
        // LOW-heat curds offered to a MEDIUM recipe.
        if (StackData.getCurdHeat(curdStack) != heat) {
            return false;
        }
        // An air ingredient means the ingredient slot must be empty.
        return ingredient == class_1802.field_8162 ? ingredientStack.method_7960() : ingredientStack.method_31574(ingredient);
    }
}
