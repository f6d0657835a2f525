/*
 * Adds the shared milk-bottle and aging tooltip lines to every item tooltip event on the client
 * game bus.
 */
package com.elravik.fromage.neoforge.client;

import com.elravik.fromage.client.AgingTooltip;
import com.elravik.fromage.client.MilkBottleTooltip;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * NeoForge game-bus subscriber for the shared tooltip logic
 * ({@link com.elravik.fromage.client.MilkBottleTooltip} and
 * {@link com.elravik.fromage.client.AgingTooltip}).
 */
@EventBusSubscriber(modid = "fromage", value = Dist.CLIENT)
public final class FromageNeoForgeTooltips {
	private FromageNeoForgeTooltips() {
	}

	@SubscribeEvent
	public static void appendTooltips(ItemTooltipEvent event) {
		// Both helpers get the same stack and line list, so the milk-bottle lines are added before
		// the aging lines.
		MilkBottleTooltip.append(event.getItemStack(), event.getToolTip());
		AgingTooltip.append(event.getItemStack(), event.getToolTip());
	}
}
