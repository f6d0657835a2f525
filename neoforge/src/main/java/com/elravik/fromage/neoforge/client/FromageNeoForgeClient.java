/*
 * Registers client-side rendering hooks for the mod's content on the mod bus. The annotation makes
 * the loader call each static @SubscribeEvent method when its event fires, and only on the client
 * distribution. It covers press screens, block entity renderers, an extra model and a particle
 * provider.
 */
package com.elravik.fromage.neoforge.client;

import com.elravik.fromage.client.particle.MilkBubblePopParticle;
import com.elravik.fromage.client.render.CheeseAgingRackRenderer;
import com.elravik.fromage.client.render.CheeseVatRenderer;
import com.elravik.fromage.client.screen.CheesePressScreen;
import com.elravik.fromage.registry.ModBlockEntities;
import com.elravik.fromage.registry.ModMenus;
import com.elravik.fromage.registry.ModParticles;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * NeoForge client registrations: menu screens, block entity renderers, additional models and
 * particle providers, wired onto the mod bus. Tooltips subscribe via {@link FromageNeoForgeTooltips}
 * on the game bus.
 */
@EventBusSubscriber(modid = "fromage", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class FromageNeoForgeClient {
	/**
	 * Only static event handlers live here, so no instances are created.
	 */
	private FromageNeoForgeClient() {
	}

	@SubscribeEvent
	public static void registerScreens(RegisterMenuScreensEvent event) {
		// Both press menu types open the same CheesePressScreen class.
		event.register(ModMenus.SMALL_PRESS, CheesePressScreen::new);
		event.register(ModMenus.WHEEL_PRESS, CheesePressScreen::new);
	}

	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each renderer class is bound to the block entity type it draws.
		event.registerBlockEntityRenderer(ModBlockEntities.CHEESE_AGING_RACK,
				CheeseAgingRackRenderer::new);
		event.registerBlockEntityRenderer(ModBlockEntities.CHEESE_VAT,
				CheeseVatRenderer::new);
	}

	@SubscribeEvent
	public static void registerAdditionalModels(ModelEvent.RegisterAdditional event) {
		// The heating tray model location, taken from CheeseVatRenderer, is registered as an
		// additional model so that it is loaded for that renderer.
		event.register(CheeseVatRenderer.HEATING_TRAY_MODEL_LOCATION);
	}

	@SubscribeEvent
	public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
		// Binds the milk bubble particle type to a provider built from its sprite set.
		event.registerSpriteSet(ModParticles.MILK_BUBBLE_POP,
				MilkBubblePopParticle.Provider::new);
	}
}
