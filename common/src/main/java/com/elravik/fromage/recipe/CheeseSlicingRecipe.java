/*
 * Defines a crafting recipe that takes exactly one cheese and one knife, yields the fixed result
 * and hands the knife back with added damage. The same four fields (category, cheese ingredient,
 * knife ingredient, result) are read by CODEC from data and carried by STREAM_CODEC, and both feed
 * the constructor.
 */
package com.elravik.fromage.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.elravik.fromage.registry.ModRecipeSerializers;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3955;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9694;
import net.minecraft.class_9695;

public final class CheeseSlicingRecipe implements class_3955 {
    /**
     * The category falls back to class_7710.field_40251 when absent; cheese, knife and result are
     * required.
     */
    public static final MapCodec<CheeseSlicingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_7710.field_40252.optionalFieldOf("category", class_7710.field_40251).forGetter(CheeseSlicingRecipe::method_45441),
            class_1856.field_46096.fieldOf("cheese").forGetter(CheeseSlicingRecipe::cheese),
            class_1856.field_46096.fieldOf("knife").forGetter(CheeseSlicingRecipe::knife),
            class_1799.field_51397.fieldOf("result").forGetter(CheeseSlicingRecipe::result)
    ).apply(instance, CheeseSlicingRecipe::new));

    /**
     * Fields are encoded in constructor order: category, cheese, knife, result.
     */
    public static final class_9139<class_9129, CheeseSlicingRecipe> STREAM_CODEC = class_9139.method_56905(
            class_7710.field_48353,
            CheeseSlicingRecipe::method_45441,
            class_1856.field_48355,
            CheeseSlicingRecipe::cheese,
            class_1856.field_48355,
            CheeseSlicingRecipe::knife,
            class_1799.field_48349,
            CheeseSlicingRecipe::result,
            CheeseSlicingRecipe::new
    );

    private final class_7710 category;
    private final class_1856 cheese;
    private final class_1856 knife;
    private final class_1799 result;

    public CheeseSlicingRecipe(class_7710 category, class_1856 cheese, class_1856 knife, class_1799 result) {
        this.category = category;
        this.cheese = cheese;
        this.knife = knife;
        this.result = result;
    }

    public class_1856 cheese() {
        return cheese;
    }

    public class_1856 knife() {
        return knife;
    }

    public class_1799 result() {
        return result;
    }

    @Override
    public boolean matches(class_9694 input, class_1937 level) {
        // Returns false unless input.method_59990() is exactly 2, before any stack is examined.
        if (input.method_59990() != 2) {
            return false;
        }
        boolean foundCheese = false;
        boolean foundKnife = false;
        for (class_1799 stack : input.method_59989()) {
            if (stack.method_7960()) {
                continue;
            }
            // The cheese ingredient is tried first, so a stack that fits both counts as the
            // cheese; a second stack fitting only the cheese, or one fitting neither, fails the
            // match. With two cheese stacks, for example, the second skips the cheese branch,
            // fails the knife test and returns false.
            if (!foundCheese && cheese.method_8093(stack)) {
                foundCheese = true;
            } else if (!foundKnife && knife.method_8093(stack)) {
                foundKnife = true;
            } else {
                return false;
            }
        }
        return foundCheese && foundKnife;
    }

    @Override
    public class_1799 assemble(class_9694 input, class_7225.class_7874 registries) {
        return result.method_7972();
    }

    @Override
    public class_2371<class_1799> getRemainingItems(class_9694 input) {
        // Every slot starts with class_1799.field_8037, so the cheese slot and any other slot keep
        // that value; only knife slots are replaced.
        class_2371<class_1799> remaining = class_2371.method_10213(input.method_59983(), class_1799.field_8037);
        for (int slot = 0; slot < input.method_59983(); slot++) {
            class_1799 stack = input.method_59984(slot);
            if (!stack.method_7960() && knife.method_8093(stack)) {
                // The knife is returned with one more point of damage; a knife that would break is used up.
                class_1799 returned = stack.method_46651(1);
                if (returned.method_7963()) {
                    int damage = returned.method_7919() + 1;
                    // A knife at 249 damage with method_7936 of 250 would reach 250, so it is
                    // skipped and its slot keeps the filler; at 10 damage it comes back at 11. A
                    // knife for which method_7963 is false comes back as method_46651(1) with no
                    // damage change.
                    if (damage >= returned.method_7936()) {
                        continue;
                    }
                    returned.method_7974(damage);
                }
                remaining.set(slot, returned);
            }
        }
        return remaining;
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Any grid with at least two cells fits, such as 1 by 2 or 2 by 1.
        return width * height >= 2;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return result.method_7972();
    }

    @Override
    public class_2371<class_1856> method_8117() {
        // Lists the cheese and then the knife, with class_1856.field_9017 as the list's default.
        return class_2371.method_10212(class_1856.field_9017, cheese, knife);
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipeSerializers.CHEESE_SLICING;
    }

    @Override
    public class_7710 method_45441() {
        return category;
    }
}
