/*
 * Runs one test that loads the mod, takes the latest JeiStandIn and checks what the plugin
 * registered: category order, press recipes split by capacity, one vat recipe per curds item,
 * sorted aging inputs, the rennet brewing recipe and the press screen's click area. The static jei
 * field is set inside the test, so shown works only after that line.
 */
package com.elravik.fromage.compat.jei;

import static com.elravik.fromage.compat.jei.FromageJeiPlugin.*;
import static org.junit.jupiter.api.Assertions.*;

import com.elravik.fromage.client.screen.CheesePressScreen;
import com.elravik.fromage.content.VatHeat;
import com.elravik.fromage.recipe.AgingRecipe;
import com.elravik.fromage.recipe.PressRecipe;
import com.elravik.fromage.recipe.PressRecipes;
import com.elravik.fromage.registry.ModItems;
import com.elravik.fromage.util.StackData;

import java.util.List;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.library.JeiStandIn;
import mezz.jei.library.RecipeLayout;
import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.class_332;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class FromageJeiPluginTest {
    static JeiStandIn jei;

    static <T> List<T> shown(RecipeType<T> type) {
        // Uses the default lookup without includeHidden, as NeoForgeWiringTest does for the
        // visible list.
        return jei.createRecipeLookup(type).get().toList();
    }

    @Test
    void pluginRegistersItsPagesThroughJei() {
        FabricLauncher.load();
        jei = JeiStandIn.latest();
        // Copying keySet makes the check depend on the order in which categories were added.
        assertEquals(List.of(SMALL_PRESS, WHEEL_PRESS, VAT, AGING), List.copyOf(jei.categories.keySet()));

        List<PressRecipe> small = shown(SMALL_PRESS), wheel = shown(WHEEL_PRESS);
        // This guards the filters below, which would also match two empty lists.
        assertFalse(small.isEmpty() || wheel.isEmpty());
        assertEquals(PressRecipes.all().stream().filter(r -> r.capacity() == 4).toList(), small);
        assertEquals(PressRecipes.all().stream().filter(r -> r.capacity() == 8).toList(), wheel);

        List<JeiVatRecipe> vat = shown(VAT);
        // One vat recipe per distinct curds item, in first-appearance order from PressRecipes.all.
        assertEquals(PressRecipes.all().stream().map(PressRecipe::curds).distinct().toList(),
                vat.stream().map(r -> r.outputs().getFirst().method_7909()).toList());
        for (var curds : List.of(ModItems.RICOTTA_CURDS, ModItems.BRUNOST_MIXTURE)) {
            JeiVatRecipe recipe = vat.stream().filter(r -> r.outputs().getFirst().method_31574(curds)).findFirst().orElseThrow();
            assertEquals(VatHeat.HIGH, recipe.heat());
            assertTrue(recipe.inputs().getFirst().getFirst().method_31574(ModItems.WHEY_BUCKET));
            class_332 graphics = new class_332();
            RecipeLayout layout = jei.draw(VAT, recipe, graphics);
            // Drawing the layout must mark the output stack with HIGH curd heat, as recipe.heat
            // says.
            assertEquals(VatHeat.HIGH, StackData.getCurdHeat(layout.slots(RecipeIngredientRole.OUTPUT).getFirst().stacks.getFirst()));
            assertEquals(1, graphics.drawn("blit").size());
        }

        List<String> agingInputs = shown(AGING).stream().map(r -> class_7923.field_41178.method_10221(r.input()).toString()).toList();
        assertFalse(agingInputs.isEmpty());
        // Aging inputs must already be in sorted order of their registry id strings.
        assertEquals(agingInputs.stream().sorted().toList(), agingInputs);

        assertTrue(shown(RecipeTypes.BREWING).contains(JeiRennetBrewingRecipe.INSTANCE));

        JeiStandIn.ClickArea area = jei.clickAreas.getFirst();
        assertEquals(CheesePressScreen.class, area.screen());
        assertEquals(List.of(SMALL_PRESS, WHEEL_PRESS), area.types());
    }
}
