package com.elravik.fromage.interaction;

import net.minecraft.class_1309;
import net.minecraft.class_1430;

public final class CalfStomachDrops {
	/** Per-kill chance that an adult cow drops a stomach. Baby cows never drop. */
	private static final float DROP_CHANCE = 0.15F;

	private CalfStomachDrops() {}

	/**
	 * Babies are rejected before the roll, and 0.15 gives about 15 drops per 100 adult kills.
	 */
	public static boolean shouldDrop(class_1309 entity) {
		return entity instanceof class_1430 cow
			&& !cow.method_6109()
			&& cow.method_59922().method_43057() < DROP_CHANCE;
	}
}
