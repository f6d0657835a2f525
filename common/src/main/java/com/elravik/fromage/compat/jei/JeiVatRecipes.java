/*
 * Turns the press recipe list into the vat recipes shown in JEI, one per distinct curd item, so
 * the vat page lists exactly the curds some press can consume. The public create() removes
 * duplicates and passes each surviving press recipe to the private create(PressRecipe). That
 * method matches the curd item by identity against a few special items, and otherwise
 * reverse-looks it up in ModItems.curdItems(). milkRecipe and wheyRecipe then build the input,
 * catalyst and output slots, while the small switch helpers map milk, culture and heat enums to
 * items. Every slot is a list of stacks, so a slot holding alternatives has the same shape as a
 * slot holding one item.
 */
package com.elravik.fromage.compat.jei;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.content.CultureType;
import com.elravik.fromage.content.MilkType;
import com.elravik.fromage.content.VatHeat;
import com.elravik.fromage.recipe.PressRecipe;
import com.elravik.fromage.recipe.PressRecipes;
import com.elravik.fromage.registry.ModItems;
import com.elravik.fromage.util.StackData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

/**
 * JEI-side view of vat recipes. One vat recipe is built per distinct curd item found in
 * {@link PressRecipes}, keeping the first press recipe's heat for each curd.
 */
public final class JeiVatRecipes {
    /**
     * Only static factories live here, so instances are never needed.
     */
    private JeiVatRecipes() {}

    /**
     * Result order follows PressRecipes.all(). For example, two press recipes sharing curd A, the
     * first at LOW and the second at MEDIUM, give one vat recipe at LOW.
     */
    public static List<JeiVatRecipe> create() {
        Map<class_1792, PressRecipe> uniqueCurds = new LinkedHashMap<>();

        for (PressRecipe pressRecipe : PressRecipes.all()) {
            // putIfAbsent keeps the first press recipe per curd item, and LinkedHashMap keeps
            // first-seen order, so the JEI list order is stable.
            uniqueCurds.putIfAbsent(pressRecipe.curds(), pressRecipe);
        }

        return uniqueCurds.values().stream()
                .map(JeiVatRecipes::create)
                .toList();
    }

    /**
     * Curd items are compared by reference. Anything not matched by a special case must appear as
     * a value in ModItems.curdItems(), or this throws IllegalStateException naming the item's
     * registry id.
     */
    private static JeiVatRecipe create(PressRecipe pressRecipe) {
        var curds = pressRecipe.curds();
        var heat = pressRecipe.heat();

        // The two whey-based recipes ignore the press recipe's heat, because wheyRecipe always
        // uses HIGH.
        if (curds == ModItems.RICOTTA_CURDS) {
            return wheyRecipe(
                    "ricotta_curds",
                    List.of(
                            slot(ModItems.WHEY_BUCKET),
                            slot(ModItems.SOUR_MILK_BOTTLE)
                    ),
                    ModItems.RICOTTA_CURDS,
                    "jei.fromage.vat.steps.ricotta"
            );
        }

        if (curds == ModItems.BRUNOST_MIXTURE) {
            return wheyRecipe(
                    "brunost_mixture",
                    List.of(
                            slot(ModItems.WHEY_BUCKET),
                            List.of(
                                    new class_1799(ModItems.COW_MILK_BOTTLE),
                                    new class_1799(ModItems.GOAT_MILK_BOTTLE),
                                    new class_1799(ModItems.SHEEP_MILK_BOTTLE)
                            )
                    ),
                    ModItems.BRUNOST_MIXTURE,
                    "jei.fromage.vat.steps.brunost"
            );
        }

        // Only this case adds an extra input slot, a diluted whey bucket as the whey output, and
        // the extra trailing output stack (returnsExtraBucket true).
        if (curds == ModItems.WASHED_MEDIUM_MESOPHILIC_COW_CURDS) {
            return milkRecipe(
                    "washed_medium_mesophilic_cow_curds",
                    MilkType.COW,
                    CultureType.MESOPHILIC,
                    heat,
                    List.of(slot(class_1802.field_8705)),
                    curds,
                    ModItems.DILUTED_WHEY_BUCKET,
                    true,
                    "jei.fromage.vat.steps.washed"
            );
        }

        // These named cases share the fallback's shape but have their own ids and step keys, and
        // pass no step arguments.
        if (curds == ModItems.CHEDDARED_MESOPHILIC_COW_CURDS) {
            return milkRecipe(
                    "cheddared_mesophilic_cow_curds",
                    MilkType.COW,
                    CultureType.MESOPHILIC,
                    heat,
                    List.of(),
                    curds,
                    ModItems.WHEY_BUCKET,
                    false,
                    "jei.fromage.vat.steps.cheddared"
            );
        }

        if (curds == ModItems.COOKED_THERMOPHILIC_COW_CURDS) {
            return milkRecipe(
                    "cooked_thermophilic_cow_curds",
                    MilkType.COW,
                    CultureType.THERMOPHILIC,
                    heat,
                    List.of(),
                    curds,
                    ModItems.WHEY_BUCKET,
                    false,
                    "jei.fromage.vat.steps.cooked"
            );
        }

        if (curds == ModItems.COOKED_THERMOPHILIC_SHEEP_CURDS) {
            return milkRecipe(
                    "cooked_thermophilic_sheep_curds",
                    MilkType.SHEEP,
                    CultureType.THERMOPHILIC,
                    heat,
                    List.of(),
                    curds,
                    ModItems.WHEY_BUCKET,
                    false,
                    "jei.fromage.vat.steps.cooked"
            );
        }

        if (curds == ModItems.STRETCHABLE_THERMOPHILIC_COW_CURDS) {
            return milkRecipe(
                    "stretchable_thermophilic_cow_curds",
                    MilkType.COW,
                    CultureType.THERMOPHILIC,
                    heat,
                    List.of(),
                    curds,
                    ModItems.WHEY_BUCKET,
                    false,
                    "jei.fromage.vat.steps.stretchable"
            );
        }

        // Reverse lookup by value identity. If two keys map to the same curd item, the first in
        // the map's iteration order wins.
        var key = ModItems.curdItems().entrySet().stream()
                .filter(entry -> entry.getValue() == curds)
                .map(Map.Entry::getKey)
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No vat recipe mapping for " + class_7923.field_41178.method_10221(curds)));

        // This number is the only argument to the "cut" step text: LARGE gives 1, MEDIUM 2, SMALL
        // 3. The switch has no default, so a new size constant must be handled here before this
        // compiles.
        int size = switch (key.size()) {
            case LARGE -> 1;
            case MEDIUM -> 2;
            case SMALL -> 3;
        };
        return milkRecipe(
                key.id(),
                key.milk(),
                key.culture(),
                heat,
                List.of(),
                curds,
                ModItems.WHEY_BUCKET,
                false,
                "jei.fromage.vat.steps.cut",
                size
        );
    }

    /**
     * Input order is milk bucket, primary culture, blue mold (MESOPHILIC_BLUE only), rennet
     * bottle, then extraInputs. Catalysts are the heat-source slot followed by the curd knife.
     * Outputs are 8 curds, the whey item, one fixed stack and, optionally, one more.
     */
    private static JeiVatRecipe milkRecipe(
            String id,
            MilkType milk,
            CultureType culture,
            VatHeat heat,
            List<List<class_1799>> extraInputs,
            class_1792 curds,
            class_1792 whey,
            boolean returnsExtraBucket,
            String stepsKey,
            Object... stepsArgs
    ) {
        List<List<class_1799>> inputs = new ArrayList<>();
        inputs.add(slot(milkBucket(milk)));
        inputs.add(slot(primaryCulture(culture)));
        // Blue cultures need a second culture slot on top of the shared mesophilic one that
        // primaryCulture returns.
        if (culture == CultureType.MESOPHILIC_BLUE) {
            inputs.add(slot(ModItems.BLUE_MOLD_CULTURE));
        }
        inputs.add(slot(ModItems.RENNET_BOTTLE));
        inputs.addAll(extraInputs);

        List<class_1799> outputs = new ArrayList<>();
        // The curd stack is tagged with the vat heat through StackData, the same way
        // PressRecipeCategory tags the curds it loads, so the vat output and press input stacks
        // match.
        outputs.add(StackData.withCurdHeat(new class_1799(curds, 8), heat));
        outputs.add(new class_1799(whey));
        outputs.add(new class_1799(class_1802.field_8469));
        if (returnsExtraBucket) {
            outputs.add(new class_1799(class_1802.field_8550));
        }

        // Recipe ids become "vat/<id>" in the mod namespace. stepsArgs fill the step text's
        // placeholders, which for the fallback is the size number.
        return new JeiVatRecipe(
                Fromage.id("vat/" + id),
                inputs,
                List.of(heatSources(heat), slot(ModItems.CURD_KNIFE)),
                outputs,
                heat,
                class_2561.method_43469(stepsKey, stepsArgs)
        );
    }

    /**
     * Whey recipes are fixed at HIGH heat, take only a heat-source catalyst with no knife, yield 4
     * curds plus two fixed byproduct stacks, and their step text takes no arguments.
     */
    private static JeiVatRecipe wheyRecipe(String id, List<List<class_1799>> inputs, class_1792 result, String stepsKey) {
        return new JeiVatRecipe(
                Fromage.id("vat/" + id),
                inputs,
                List.of(heatSources(VatHeat.HIGH)),
                List.of(StackData.withCurdHeat(new class_1799(result, 4), VatHeat.HIGH),
                        new class_1799(class_1802.field_8550), new class_1799(class_1802.field_8469)),
                VatHeat.HIGH,
                class_2561.method_43471(stepsKey)
        );
    }

    private static class_1792 milkBucket(MilkType milk) {
        return switch (milk) {
            case COW -> class_1802.field_8103;
            case GOAT -> ModItems.GOAT_MILK_BUCKET;
            case SHEEP -> ModItems.SHEEP_MILK_BUCKET;
        };
    }

    private static class_1792 primaryCulture(CultureType culture) {
        return switch (culture) {
            case FRESH -> ModItems.FRESH_CULTURE;
            case MESOPHILIC, MESOPHILIC_BLUE -> ModItems.MESOPHILIC_CULTURE;
            case THERMOPHILIC -> ModItems.THERMOPHILIC_CULTURE;
        };
    }

    /**
     * MEDIUM offers two alternative stacks in one slot. NONE still maps to an item, so every heat
     * gives exactly one catalyst slot.
     */
    private static List<class_1799> heatSources(VatHeat heat) {
        return switch (heat) {
            case LOW -> slot(class_1802.field_8354);
            case MEDIUM -> List.of(new class_1799(class_1802.field_17346), new class_1799(class_1802.field_23842));
            case HIGH -> slot(class_1802.field_8187);
            case NONE -> slot(class_1802.field_8077);
        };
    }

    /**
     * Wraps one item as a single-stack slot.
     */
    private static List<class_1799> slot(class_1792 item) {
        return List.of(new class_1799(item));
    }
}
