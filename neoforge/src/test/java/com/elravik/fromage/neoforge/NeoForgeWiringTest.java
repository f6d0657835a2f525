/*
 * Checks the mod's NeoForge wiring: registry events, a repeated bind, sheep milking results, the
 * calf stomach drop roll, rennet brewing with its JEI page, the recipe book and the tooltip.
 * NeoForgeLauncher.load returns the server, which the tests share with the player built once in
 * start. Later tests can see earlier tests' entities and drops, so counts are compared before and
 * after.
 */
package com.elravik.fromage.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.elravik.fromage.compat.jei.JeiRennetBrewingRecipe;
import com.elravik.fromage.registry.ModBlocks;
import com.elravik.fromage.registry.ModItems;
import com.elravik.fromage.util.StackData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.library.JeiStandIn;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1430;
import net.minecraft.class_1472;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerActions;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.NeoForgeLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NeoForgeWiringTest {
	static MinecraftServer server;
	static class_3222 player;

	@BeforeAll
	static void start() {
		server = NeoForgeLauncher.load();
		player = server.join("Tester");
	}

	@Test
	void eachRegistryIsFilledByItsOwnRegisterEventAndASecondBindAddsNoListener() {
		NeoForgeLauncher.REGISTRIES.forEach((key, registry) -> {
			// For each registry the launcher tracks, the count of fromage ids must be above zero
			// and equal to the count ARRIVED recorded for that key. Every entry must therefore
			// have come through that registry's own event.
			long total = registry.method_10235().stream().filter(id -> id.toString().startsWith("fromage:")).count();
			assertTrue(total > 0, key.toString());
			assertEquals(total, (long) NeoForgeLauncher.ARRIVED.get(key), key.toString());
		});
		// The vat block's id must also name an item.
		assertTrue(class_7923.field_41178.method_10250(class_7923.field_41175.method_10221(ModBlocks.CHEESE_VAT)));

		IEventBus modBus = BusBuilder.builder().build();
		// Binds again on a new bus; posting common setup must queue no work, so this bind adds no
		// setup listener.
		NeoForgePlatform.bind(modBus);
		List<Runnable> work = new ArrayList<>();
		modBus.post(new FMLCommonSetupEvent(work));
		assertTrue(work.isEmpty());
	}

	@Test
	void milkingAnAdultSheepEndsTheInteractionWithTheMilkingResultWhileALambIsLeftAlone() {
		class_1472 sheep = new class_1472(server.overworld());
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
		// An adult sheep ends the interaction with the method_29236(false) result and fills the
		// bucket; the lamb returns field_5811 and the empty bucket stays.
		assertEquals(class_1269.method_29236(false), PlayerActions.interact(player, sheep, class_1268.field_5808));
		assertTrue(player.method_5998(class_1268.field_5808).method_31574(ModItems.SHEEP_MILK_BUCKET));

		class_1472 lamb = new class_1472(server.overworld());
		lamb.method_7217(true);
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
		assertEquals(class_1269.field_5811, PlayerActions.interact(player, lamb, class_1268.field_5808));
		assertTrue(player.method_5998(class_1268.field_5808).method_31574(class_1802.field_8550));
	}

	@Test
	void aCowsDropsGainACalfStomachExactlyWhenTheRollHits() {
		// A fixed seed makes the 40 cow seeds the same on every run.
		Random seeds = new Random(1);
		int hits = 0;
		for (int i = 0; i < 40; i++) {
			long seed = seeds.nextLong();
			class_1430 cow = new class_1430(server.overworld());
			cow.method_59922().method_43052(seed);
			long before = stomachs();
			PlayerActions.die(cow);
			// Recomputes the cow's roll the way the drop is expected to make it: the seed's first
			// float below 0.15.
			boolean rollHits = class_5819.method_43049(seed).method_43057() < 0.15F;
			hits += rollHits ? 1 : 0;
			assertEquals(rollHits ? before + 1 : before, stomachs(), "seed " + seed);
		}
		// At least one hit and one miss, so both branches were checked.
		assertTrue(hits > 0 && hits < 40);
	}

	private static long stomachs() {
		return server.overworld().entitiesOfClass(class_1542.class).stream()
				.filter(item -> item.method_6983().method_31574(ModItems.CALF_STOMACH)).count();
	}

	@Test
	void aPotionAndACalfStomachBrewRennetWhoseInferredJeiRecipeIsHiddenForThePluginsOwn() {
		class_1799 water = class_1844.method_57400(class_1802.field_8574, class_1847.field_8991);
		// Brewing a water potion with a calf stomach must give a rennet bottle.
		assertTrue(PlayerActions.brew(server, water, new class_1799(ModItems.CALF_STOMACH)).method_31574(ModItems.RENNET_BOTTLE));

		JeiStandIn jei = JeiStandIn.latest();
		List<IJeiBrewingRecipe> shown = jei.createRecipeLookup(RecipeTypes.BREWING).get().toList();
		// With hidden recipes included, exactly one inferred brewing recipe makes rennet; the
		// visible list must leave it out and show the plugin's own recipe instead.
		List<IJeiBrewingRecipe> inferredRennet = jei.createRecipeLookup(RecipeTypes.BREWING).includeHidden().get()
				.filter(r -> r instanceof JeiStandIn.InferredBrewingRecipe && r.getPotionOutput().method_31574(ModItems.RENNET_BOTTLE)).toList();
		assertEquals(1, inferredRennet.size());
		assertFalse(shown.contains(inferredRennet.getFirst()));
		assertTrue(shown.contains(JeiRennetBrewingRecipe.INSTANCE));
	}

	@Test
	void aLoggedInPlayerGetsTheModsRecipes() {
		assertFalse(player.recipeBook().isEmpty());
		assertTrue(player.recipeBook().stream().allMatch(id -> id.toString().startsWith("fromage:")));
	}

	@Test
	void theTooltipEventGetsTheMilkAndAgingLines() {
		class_1799 bottle = new class_1799(ModItems.COW_MILK_BOTTLE);
		StackData.setAgingRemaining(bottle, 1500);
		List<String> text = PlayerActions.tooltip(bottle).stream().map(class_2561::getString).toList();
		// This checks the sours line exists, because an index of -1 would pass the order check
		// below.
		assertTrue(text.indexOf("Sours in 20:00") >= 0, text.toString());
		assertTrue(text.indexOf("Sours in 20:00") < text.indexOf("Aging: 2 hours left"), text.toString());
	}
}
