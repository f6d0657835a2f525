package com.elravik.fromage.item;

import com.elravik.fromage.registry.ModItems;
import com.elravik.fromage.util.StackData;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * Records when it was first carried and sours after one in-game day in a player's inventory.
 */
public class MilkBottleItem extends class_1792 {
	public static final long SOURING_TICKS = 24_000L;

	public MilkBottleItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) {
		if (level.field_9236 || !(entity instanceof class_1657 player)) {
			return;
		}
		if (!StackData.hasBottledTime(stack)) {
			StackData.setBottledTime(stack, level.method_8510());
		} else if (level.method_8510() - StackData.getBottledTime(stack) >= SOURING_TICKS) {
			// Found by identity: the slot number is only an index within the stack's own section.
			class_1661 inventory = player.method_31548();
			for (int i = 0; i < inventory.method_5439(); i++) {
				if (inventory.method_5438(i) == stack) {
					inventory.method_5447(i, new class_1799(ModItems.SOUR_MILK_BOTTLE, stack.method_7947()));
				}
			}
		}
	}
}
