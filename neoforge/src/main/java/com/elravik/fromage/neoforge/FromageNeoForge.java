package com.elravik.fromage.neoforge;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * NeoForge entry point. Binds the event handlers of {@link NeoForgePlatform}; the mostly pure decision
 * logic for each feature lives in {@code com.elravik.fromage.interaction}.
 */
@Mod("fromage")
public final class FromageNeoForge {
	/**
	 * NeoForge passes in the mod bus; bind ignores repeat calls, so listeners attach only once.
	 */
	public FromageNeoForge(IEventBus modBus) {
		NeoForgePlatform.bind(modBus);
	}
}
