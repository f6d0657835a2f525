/*
 * Keeps a fixed table of aging recipes keyed by the input cheese item, filled once by register and
 * then read through the find overloads, isOutput and all. Each recipe stores its duration in
 * ticks, derived from a day count.
 */
package com.elravik.fromage.recipe;

import com.elravik.fromage.registry.ModBlocks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public final class AgingRecipes {
    private static final Map<class_1792, AgingRecipe> RECIPES = new LinkedHashMap<>();

    private AgingRecipes() {
    }

    /**
     * Returns at once if the table already has entries, so repeated calls add nothing; until it
     * has run, every lookup finds nothing.
     */
    public static void register() {
        if (!RECIPES.isEmpty()) {
            return;
        }

        add("unaged_brie_wheel", "brie", 1);
        add("unaged_camembert", "camembert", 1);
        add("young_gouda_wheel", "gouda", 3);
        add("waxed_edam_wheel", "edam", 3);
        add("fresh_cheddar_wheel", "cheddar", 5);
        // Two inputs lead to the same cheddar output with different day counts; entries are keyed
        // by input, so both coexist.
        add("waxed_cheddar_wheel", "cheddar", 4);
        add("fresh_parmesan_wheel", "parmesan", 8);
        add("pierced_blue_cheese_wheel", "blue_cheese", 5);
        add("young_goat_feta", "goat_feta", 3);
        add("fresh_herbed_goat_cheese", "herbed_goat_cheese", 1);
        add("young_feta", "feta", 3);
        add("fresh_pecorino_wheel", "pecorino", 5);
        add("pierced_sheep_blue_cheese_wheel", "sheep_blue_cheese", 5);
        add("young_manchego_wheel", "manchego", 3);
    }

    private static void add(String input, String output, int days) {
        class_1792 inputItem = ModBlocks.cheese(input).method_8389();
        // The day count is widened to long before multiplying, so parmesan's 8 days become 8 *
        // 24000 = 192000 ticks. A repeated input name would replace the earlier entry.
        RECIPES.put(inputItem, new AgingRecipe(inputItem, ModBlocks.cheese(output).method_8389(), days * 24000L));
    }

    public static Optional<AgingRecipe> find(class_1799 stack) {
        return Optional.ofNullable(RECIPES.get(stack.method_7909()));
    }

    public static Optional<AgingRecipe> find(class_1792 item) {
        return Optional.ofNullable(RECIPES.get(item));
    }

    public static boolean isOutput(class_1799 stack) {
        // Scans every recipe and compares output items by reference.
        return RECIPES.values().stream().anyMatch(recipe -> recipe.output() == stack.method_7909());
    }

    public static Map<class_1792, AgingRecipe> all() {
        // Returns an unmodifiable copy whose iteration order is unspecified, so the insertion
        // order of the table is not kept.
        return Map.copyOf(RECIPES);
    }
}
