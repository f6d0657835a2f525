/*
 * Connects the shared mod code to NeoForge. bind attaches static listeners once: two on the mod
 * bus for registration and setup, and four on the game bus for gameplay and brewing events.
 * onRegister fires once per registry and runs the Fromage initializer for that registry. The
 * registerAnimalMilking, registerCalfStomachDrops, registerBrewingRecipes and
 * registerRecipeUnlocks methods do nothing, because those features run from the static listeners.
 * The other Platform methods build registry entries and block entity and menu types through the
 * game's own helpers.
 */
package com.elravik.fromage.neoforge;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.interaction.AnimalMilking;
import com.elravik.fromage.interaction.CalfStomachDrops;
import com.elravik.fromage.interaction.RecipeUnlocks;
import com.elravik.fromage.platform.Platform;
import com.elravik.fromage.registry.ModItems;

import net.minecraft.class_2378;
import net.minecraft.class_7924;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_7701;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * NeoForge implementation of {@link Platform}: generic registry writes plus the event wiring for
 * every interaction feature. Brewing recipes go through
 * {@link net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent}. The mostly pure decision
 * logic lives in {@code com.elravik.fromage.interaction} and is shared across loaders.
 */
public final class NeoForgePlatform implements Platform {
	/**
	 * Static guard shared by every bind call; it is set before any listener is added.
	 */
	private static boolean bound = false;

	/**
	 * Binds NeoForge event handlers; repeated calls do nothing.
	 *
	 * @param modBus the mod event bus
	 */
	public static void bind(IEventBus modBus) {
		// A second bind would otherwise add each listener again, so every handler would run twice
		// per event.
		if (bound) {
			return;
		}

		bound = true;

		// Registration and lifecycle events come from the mod bus passed in, while gameplay and
		// brewing events below come from the global NeoForge.EVENT_BUS.
		modBus.addListener(NeoForgePlatform::onRegister);
		modBus.addListener(NeoForgePlatform::onCommonSetup);

		NeoForge.EVENT_BUS.addListener(NeoForgePlatform::onEntityInteract);
		NeoForge.EVENT_BUS.addListener(NeoForgePlatform::onPlayerLogin);
		NeoForge.EVENT_BUS.addListener(NeoForgePlatform::onLivingDrops);
		NeoForge.EVENT_BUS.addListener(NeoForgePlatform::onRegisterBrewingRecipes);
	}

	/**
	 * The same handler receives one RegisterEvent per registry, and each branch compares the
	 * registry key against one class_7924 constant. A key that matches no branch falls through and
	 * does nothing. Within the class_7924.field_41197 branch, initializeItems runs before
	 * initializeBlockItems.
	 */
	private static void onRegister(RegisterEvent event) {
		if (event.getRegistryKey().equals(class_7924.field_47498)) {
			Fromage.initializeCriteriaTriggers();
		} else if (event.getRegistryKey().equals(class_7924.field_41254)) {
			Fromage.initializeBlocks();
		} else if (event.getRegistryKey().equals(class_7924.field_41197)) {
			Fromage.initializeItems();
			Fromage.initializeBlockItems();
		} else if (event.getRegistryKey().equals(class_7924.field_41255)) {
			Fromage.initializeBlockEntities();
		} else if (event.getRegistryKey().equals(class_7924.field_41207)) {
			Fromage.initializeMenus();
		} else if (event.getRegistryKey().equals(class_7924.field_41210)) {
			Fromage.initializeParticles();
		} else if (event.getRegistryKey().equals(class_7924.field_41216)) {
			Fromage.initializeRecipeSerializers();
		} else if (event.getRegistryKey().equals(class_7924.field_44688)) {
			Fromage.initializeCreativeTab();
		}
	}

	private static void onCommonSetup(FMLCommonSetupEvent event) {
		// enqueueWork defers initializeCommonSystems until after the parallel common-setup phase
		// instead of running it directly inside the event.
		event.enqueueWork(Fromage::initializeCommonSystems);
	}

	@Override
	public <R, T extends R> T register(class_2378<R> registry, class_2960 id, T value) {
		return class_2378.method_10230(registry, id, value);
	}

	@Override
	public <T extends class_2586> class_2591<T> createBlockEntityType(BlockEntityFactory<T> factory,
			class_2248... blocks) {
		// The factory's create method is adapted into the builder's constructor callback, and the
		// varargs blocks are the blocks the type accepts.
		return class_2591.class_2592.<T>method_20528(factory::create, blocks).method_11034(null);
	}

	@Override
	public <T extends class_1703> class_3917<T> createMenuType(MenuFactory<T> factory) {
		// The menu type is built from the factory's create method plus the class_7701.field_40182
		// set.
		return new class_3917<>(factory::create, class_7701.field_40182);
	}

	@Override
	public void registerAnimalMilking() {
		// handled by the EntityInteract event below
	}

	@Override
	public void registerCalfStomachDrops() {
		// handled by the LivingDrops event below
	}

	/**
	 * Adds one extra item entity to the event's drop list when CalfStomachDrops.shouldDrop accepts
	 * the dying entity. The item is a stack of one CALF_STOMACH, placed in the entity's level at
	 * its current x, y and z.
	 */
	private static void onLivingDrops(LivingDropsEvent event) {
		if (CalfStomachDrops.shouldDrop(event.getEntity())) {
			event.getDrops().add(new class_1542(
					event.getEntity().method_37908(), event.getEntity().method_23317(), event.getEntity().method_23318(),
					event.getEntity().method_23321(),
					new class_1799(ModItems.CALF_STOMACH)));
		}
	}

	@Override
	public void registerBrewingRecipes() {
		// handled by RegisterBrewingRecipesEvent below
	}

	private static void onRegisterBrewingRecipes(RegisterBrewingRecipesEvent event) {
		// Base input class_1802.field_8574 plus ingredient CALF_STOMACH produces one
		// RENNET_BOTTLE.
		event.getBuilder().addRecipe(
				class_1856.method_8091(class_1802.field_8574),
				class_1856.method_8091(ModItems.CALF_STOMACH),
				new class_1799(ModItems.RENNET_BOTTLE));
	}

	/**
	 * For any result other than class_1269.field_5811, the event is canceled and that result is
	 * reported as the interaction's outcome, so normal entity interaction does not follow. A
	 * class_1269.field_5811 result leaves the event untouched.
	 */
	private static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
		var result = AnimalMilking.milk(event.getEntity(), event.getTarget(), event.getHand());
		if (result != class_1269.field_5811) {
			event.setCancellationResult(result);
			event.setCanceled(true);
		}
	}

	@Override
	public void registerRecipeUnlocks() {
		// handled by PlayerEvent.PlayerLoggedInEvent below
	}

	private static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		// Unlocks are granted only when the logged-in entity is a class_3222; any other entity
		// type is ignored.
		if (event.getEntity() instanceof class_3222 player) {
			RecipeUnlocks.unlock(player);
		}
	}
}
