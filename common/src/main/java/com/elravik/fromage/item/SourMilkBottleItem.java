/*
 * Drinking first clears all the user's current effects with method_6012 and then adds field_5903.
 * In the other order, the new effect would be cleared too.
 */
package com.elravik.fromage.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;

public class SourMilkBottleItem extends DrinkableBottleItem {
	private static final int HUNGER_DURATION = 600; // 30 seconds.

	public SourMilkBottleItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	protected void applyDrinkEffects(class_1309 user) {
		user.method_6012();
		user.method_6092(new class_1293(class_1294.field_5903, HUNGER_DURATION));
	}
}
