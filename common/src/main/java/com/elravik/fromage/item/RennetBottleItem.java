/*
 * Drinking applies field_5909 and field_5916, each for EFFECT_DURATION ticks; everything else
 * about drinking comes from DrinkableBottleItem.
 */
package com.elravik.fromage.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;

public class RennetBottleItem extends DrinkableBottleItem {
	private static final int EFFECT_DURATION = 600; // 30 seconds.

	public RennetBottleItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	protected void applyDrinkEffects(class_1309 user) {
		user.method_6092(new class_1293(class_1294.field_5909, EFFECT_DURATION));
		user.method_6092(new class_1293(class_1294.field_5916, EFFECT_DURATION));
	}
}
