/*
 * Holds the ordered list of press recipes, filled once by register through three add overloads,
 * and answers lookups from it. find picks the first recipe whose matches accepts the given curds,
 * ingredient, mode and capacity. isCurd and isIngredient test whether a stack could take part in
 * any recipe. Results are either a cheese named through ModBlocks.cheese or an item given directly
 * with its own count.
 */
package com.elravik.fromage.recipe;

import com.elravik.fromage.content.CultureType;
import com.elravik.fromage.content.CurdSize;
import com.elravik.fromage.content.MilkType;
import com.elravik.fromage.content.PressMode;
import com.elravik.fromage.content.VatHeat;
import com.elravik.fromage.registry.ModBlocks;
import com.elravik.fromage.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public final class PressRecipes {
    private static final List<PressRecipe> RECIPES = new ArrayList<>();

    private PressRecipes() {
    }

    /**
     * Returns at once when the list is already filled, so calling it again adds no duplicates.
     */
    public static void register() {
        if (!RECIPES.isEmpty()) {
            return;
        }

        add(ModItems.curds(CurdSize.LARGE, CultureType.FRESH, MilkType.COW), VatHeat.LOW, class_1802.field_8162, PressMode.DRAIN_ONLY, 4, "fresh_cheese");
        // Brie and camembert share curds, heat, coating and mode and differ only in capacity, 8
        // against 4, so the press size decides which one find returns.
        add(ModItems.curds(CurdSize.LARGE, CultureType.MESOPHILIC, MilkType.COW), VatHeat.LOW, ModItems.WHITE_MOLD_COATING, PressMode.DRAIN_ONLY, 8, "unaged_brie_wheel");
        add(ModItems.curds(CurdSize.LARGE, CultureType.MESOPHILIC, MilkType.COW), VatHeat.LOW, ModItems.WHITE_MOLD_COATING, PressMode.DRAIN_ONLY, 4, "unaged_camembert");
        // Gouda and edam share curds, heat, ingredient and capacity 8 and are told apart only by
        // LIGHT_PRESSING against HEAVY_PRESSING; both return a bucket.
        add(ModItems.WASHED_MEDIUM_MESOPHILIC_COW_CURDS, VatHeat.MEDIUM, class_1802.field_8705, PressMode.LIGHT_PRESSING, 8, "young_gouda_wheel", true);
        add(ModItems.WASHED_MEDIUM_MESOPHILIC_COW_CURDS, VatHeat.MEDIUM, class_1802.field_8705, PressMode.HEAVY_PRESSING, 8, "young_edam_wheel", true);
        add(ModItems.CHEDDARED_MESOPHILIC_COW_CURDS, VatHeat.MEDIUM, ModItems.SALT, PressMode.HEAVY_PRESSING, 8, "fresh_cheddar_wheel");
        // Yields four mozzarella balls and returns the bucket, unlike the single-cheese results of
        // the name-based entries.
        add(ModItems.STRETCHABLE_THERMOPHILIC_COW_CURDS, VatHeat.HIGH, class_1802.field_8705, PressMode.LIGHT_PRESSING, 4, ModItems.MOZZARELLA_BALL, 4, true);
        add(ModItems.COOKED_THERMOPHILIC_COW_CURDS, VatHeat.HIGH, ModItems.SALT, PressMode.HEAVY_PRESSING, 8, "fresh_parmesan_wheel");
        add(ModItems.curds(CurdSize.MEDIUM, CultureType.MESOPHILIC_BLUE, MilkType.COW), VatHeat.MEDIUM, ModItems.SALT, PressMode.LIGHT_PRESSING, 8, "fresh_blue_cheese_wheel");
        add(ModItems.RICOTTA_CURDS, VatHeat.HIGH, class_1802.field_8162, PressMode.DRAIN_ONLY, 4, ModItems.RICOTTA, 4, false);
        add(ModItems.BRUNOST_MIXTURE, VatHeat.HIGH, class_1802.field_8162, PressMode.DRAIN_ONLY, 4, ModBlocks.cheese("brunost").method_8389(), 1, false);
        add(ModItems.curds(CurdSize.LARGE, CultureType.FRESH, MilkType.GOAT), VatHeat.LOW, class_1802.field_8162, PressMode.DRAIN_ONLY, 4, "goat_cheese");
        add(ModItems.curds(CurdSize.MEDIUM, CultureType.MESOPHILIC, MilkType.GOAT), VatHeat.MEDIUM, class_1802.field_8705, PressMode.LIGHT_PRESSING, 4, "young_goat_feta", true);
        add(ModItems.curds(CurdSize.MEDIUM, CultureType.MESOPHILIC, MilkType.GOAT), VatHeat.MEDIUM, ModItems.HERB_MIX, PressMode.DRAIN_ONLY, 4, "fresh_herbed_goat_cheese");
        // Feta and manchego share every key but capacity, 4 against 8, so a small press gives feta
        // and a large one manchego.
        add(ModItems.curds(CurdSize.MEDIUM, CultureType.MESOPHILIC, MilkType.SHEEP), VatHeat.MEDIUM, class_1802.field_8705, PressMode.LIGHT_PRESSING, 4, "young_feta", true);
        add(ModItems.COOKED_THERMOPHILIC_SHEEP_CURDS, VatHeat.HIGH, ModItems.SALT, PressMode.HEAVY_PRESSING, 8, "fresh_pecorino_wheel");
        add(ModItems.curds(CurdSize.MEDIUM, CultureType.MESOPHILIC_BLUE, MilkType.SHEEP), VatHeat.MEDIUM, ModItems.SALT, PressMode.LIGHT_PRESSING, 8, "fresh_sheep_blue_cheese_wheel");
        add(ModItems.curds(CurdSize.MEDIUM, CultureType.MESOPHILIC, MilkType.SHEEP), VatHeat.MEDIUM, class_1802.field_8705, PressMode.LIGHT_PRESSING, 8, "young_manchego_wheel", true);
    }

    /**
     * Shorthand for a single named cheese result with returnsBucket false.
     */
    private static void add(class_1792 curds, VatHeat heat, class_1792 ingredient, PressMode mode, int capacity, String result) {
        add(curds, heat, ingredient, mode, capacity, result, false);
    }

    private static void add(class_1792 curds, VatHeat heat, class_1792 ingredient, PressMode mode, int capacity, String result, boolean returnsBucket) {
        // Resolves the cheese name to its item and fixes the count at 1.
        add(curds, heat, ingredient, mode, capacity, ModBlocks.cheese(result).method_8389(), 1, returnsBucket);
    }

    private static void add(
            class_1792 curds,
            VatHeat heat,
            class_1792 ingredient,
            PressMode mode,
            int capacity,
            class_1792 result,
            int resultCount,
            boolean returnsBucket
    ) {
        RECIPES.add(new PressRecipe(curds, heat, ingredient, mode, capacity, result, resultCount, returnsBucket));
    }

    public static Optional<PressRecipe> find(class_1799 curdStack, class_1799 ingredientStack, PressMode mode, int capacity) {
        // Scans in insertion order and returns the first match, so where two entries could accept
        // the same inputs the earlier one wins. The result is empty when nothing matches or
        // register has not run.
        return RECIPES.stream().filter(recipe -> recipe.matches(curdStack, ingredientStack, mode, capacity)).findFirst();
    }

    public static boolean isCurd(class_1799 stack) {
        return RECIPES.stream().anyMatch(recipe -> stack.method_31574(recipe.curds()));
    }

    public static boolean isIngredient(class_1799 stack) {
        // Entries whose ingredient is air are skipped, so a recipe that needs an empty slot never
        // makes a stack count as an ingredient.
        return RECIPES.stream().anyMatch(recipe -> recipe.ingredient() != class_1802.field_8162 && stack.method_31574(recipe.ingredient()));
    }

    public static List<PressRecipe> all() {
        // Returns an unmodifiable copy that keeps the registration order.
        return List.copyOf(RECIPES);
    }
}
