package com.elravik.fromage.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_5328;

/**
 * A bottle drunk like a potion; the drinker gets the subclass's effects and the crafting remainder back.
 */
public abstract class DrinkableBottleItem extends class_1792 {
	private static final int DRINK_DURATION = 32;

	protected DrinkableBottleItem(class_1792.class_1793 properties) {
		super(properties);
	}

	protected abstract void applyDrinkEffects(class_1309 user);

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		return class_5328.method_20492(level, player, hand);
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 user) {
		if (!level.field_9236) {
			applyDrinkEffects(user);
		}
		// Uses up one bottle (not in creative) and hands back the remainder, in the emptied hand or
		// else the inventory.
		if (user instanceof class_1657 player) {
			return class_5328.method_30012(stack, player, new class_1799(method_7858()));
		}
		return stack;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		return DRINK_DURATION;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8946;
	}
}
