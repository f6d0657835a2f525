package com.elravik.fromage.interaction;

import com.elravik.fromage.Fromage;

import net.minecraft.class_3222;

public final class RecipeUnlocks {
	private RecipeUnlocks() {}

	/**
	 * Awards every recipe of the server's recipe manager whose id is in the mod's namespace.
	 */
	public static void unlock(class_3222 player) {
		player.method_7254(player.field_13995.method_3772().method_8126().stream()
			.filter(recipe -> recipe.comp_1932().method_12836().equals(Fromage.MOD_ID))
			.toList());
	}
}
