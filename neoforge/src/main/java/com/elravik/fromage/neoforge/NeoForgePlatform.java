package com.elravik.fromage.neoforge;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.interaction.AnimalMilking;
import com.elravik.fromage.interaction.CalfStomachDrops;
import com.elravik.fromage.interaction.RecipeUnlocks;
import com.elravik.fromage.platform.Platform;
import com.elravik.fromage.registry.ModItems;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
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
	 * Set by the first bind call and never reset.
	 */
	private static boolean bound = false;

	/**
	 * Binds NeoForge event handlers; repeated calls do nothing.
	 *
	 * @param modBus the mod event bus
	 */
	public static void bind(IEventBus modBus) {
		if (bound) {
			return;
		}

		bound = true;

		// These two are mod-bus events; the four handlers below listen on the game bus.
		modBus.addListener(NeoForgePlatform::onRegister);
		modBus.addListener(NeoForgePlatform::onCommonSetup);

		NeoForge.EVENT_BUS.addListener(NeoForgePlatform::onEntityInteract);
		NeoForge.EVENT_BUS.addListener(NeoForgePlatform::onPlayerLogin);
		NeoForge.EVENT_BUS.addListener(NeoForgePlatform::onLivingDrops);
		NeoForge.EVENT_BUS.addListener(NeoForgePlatform::onRegisterBrewingRecipes);
	}

	/**
	 * RegisterEvent fires once per registry key; each branch writes only into the registry
	 * currently open, and unmatched keys are ignored.
	 */
	private static void onRegister(RegisterEvent event) {
		if (event.getRegistryKey().equals(Registries.TRIGGER_TYPE)) {
			Fromage.initializeCriteriaTriggers();
		} else if (event.getRegistryKey().equals(Registries.BLOCK)) {
			Fromage.initializeBlocks();
		} else if (event.getRegistryKey().equals(Registries.ITEM)) {
			// Items and block items share the ITEM registry event, so both must be written here.
			Fromage.initializeItems();
			Fromage.initializeBlockItems();
		} else if (event.getRegistryKey().equals(Registries.BLOCK_ENTITY_TYPE)) {
			Fromage.initializeBlockEntities();
		} else if (event.getRegistryKey().equals(Registries.MENU)) {
			Fromage.initializeMenus();
		} else if (event.getRegistryKey().equals(Registries.PARTICLE_TYPE)) {
			Fromage.initializeParticles();
		} else if (event.getRegistryKey().equals(Registries.RECIPE_SERIALIZER)) {
			Fromage.initializeRecipeSerializers();
		} else if (event.getRegistryKey().equals(Registries.CREATIVE_MODE_TAB)) {
			Fromage.initializeCreativeTab();
		}
	}

	private static void onCommonSetup(FMLCommonSetupEvent event) {
		// Deferred through enqueueWork so the shared systems initialize on the main thread rather
		// than during parallel setup.
		event.enqueueWork(Fromage::initializeCommonSystems);
	}

	@Override
	public <R, T extends R> T register(Registry<R> registry, ResourceLocation id, T value) {
		// Call only while the matching RegisterEvent has this registry open for writes.
		return Registry.register(registry, id, value);
	}

	@Override
	public <T extends BlockEntity> BlockEntityType<T> createBlockEntityType(BlockEntityFactory<T> factory,
			Block... blocks) {
		// Null means no data-fixer type is attached to the block entity type.
		return BlockEntityType.Builder.<T>of(factory::create, blocks).build(null);
	}

	@Override
	public <T extends AbstractContainerMenu> MenuType<T> createMenuType(MenuFactory<T> factory) {
		// VANILLA_SET makes the menu available without any extra feature flag.
		return new MenuType<>(factory::create, FeatureFlags.VANILLA_SET);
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
	 * Spawned at the dying entity's position and added to the normal drop list, so later
	 * LivingDrops handlers still see it.
	 */
	private static void onLivingDrops(LivingDropsEvent event) {
		if (CalfStomachDrops.shouldDrop(event.getEntity())) {
			event.getDrops().add(new ItemEntity(
					event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(),
					event.getEntity().getZ(),
					new ItemStack(ModItems.CALF_STOMACH)));
		}
	}

	@Override
	public void registerBrewingRecipes() {
		// handled by RegisterBrewingRecipesEvent below
	}

	/**
	 * Ingredient.of(Items.POTION) matches any potion item, whatever its contents.
	 */
	private static void onRegisterBrewingRecipes(RegisterBrewingRecipesEvent event) {
		event.getBuilder().addRecipe(
				Ingredient.of(Items.POTION),
				Ingredient.of(ModItems.CALF_STOMACH),
				new ItemStack(ModItems.RENNET_BOTTLE));
	}

	private static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
		// PASS means milking did not apply; the event is left uncancelled so vanilla and other
		// handlers still process the click.
		var result = AnimalMilking.milk(event.getEntity(), event.getTarget(), event.getHand());
		if (result != InteractionResult.PASS) {
			// When the event is cancelled, this result is reported as the outcome of the
			// interaction.
			event.setCancellationResult(result);
			event.setCanceled(true);
		}
	}

	@Override
	public void registerRecipeUnlocks() {
		// handled by PlayerEvent.PlayerLoggedInEvent below
	}

	private static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		// The login event exposes a Player; only a ServerPlayer is passed to RecipeUnlocks.
		if (event.getEntity() instanceof ServerPlayer player) {
			RecipeUnlocks.unlock(player);
		}
	}
}
