/*
 * Turns fresh blue cheese wheels, cow or sheep, into their pierced forms, either as a placed block
 * the needle is used on or as a stack held in the player's other hand. Both paths find the target
 * through the two lookup helpers, which return null for anything else. The world and inventory
 * change only when field_9236 is false, and each successful use takes one point of durability from
 * the needle.
 */
package com.elravik.fromage.item;

import com.elravik.fromage.registry.ModBlocks;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class CheeseNeedleItem extends class_1792 {
	public CheeseNeedleItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 level = context.method_8045();
		class_2338 pos = context.method_8037();
		class_2680 state = level.method_8320(pos);
		// Null means the block is neither fresh wheel, so the use passes without changing
		// anything.
		class_2248 pierced = piercedVersion(state.method_26204());
		if (pierced == null) {
			return class_1269.field_5811;
		}
		if (!level.field_9236) {
			// Swap the wheel for its pierced twin, keeping its orientation.
			class_2680 next = pierced.method_9564();
			// Facing is copied only when both states have field_12481; if either lacks it, the
			// pierced block keeps its default state.
			if (state.method_28498(class_2741.field_12481)
					&& next.method_28498(class_2741.field_12481)) {
				next = next.method_11657(
					class_2741.field_12481,
					state.method_11654(class_2741.field_12481));
			}
			// Flag 3 notifies neighbours and sends the change to clients.
			level.method_8652(pos, next, 3);
			level.method_8396(null, pos, class_3417.field_14975,
				class_3419.field_15245, 0.8F, 1.25F);

			class_1657 player = context.method_8036();
			if (player != null) {
				// Damage is charged to the equipment slot of the hand that used the needle, so a
				// break is reported for that slot.
				class_1304 slot = context.method_20287() == class_1268.field_5808
					? class_1304.field_6173
					: class_1304.field_6171;
				context.method_8041().method_7970(1, player, slot);
			}
		}
		return class_1269.method_29236(level.field_9236);
	}

	/**
	 * Pierces one fresh blue cheese wheel held in the other hand.
	 */
	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		// The needle's own hand is never read for cheese; only the opposite hand is checked.
		class_1268 other = hand == class_1268.field_5808
			? class_1268.field_5810
			: class_1268.field_5808;
		class_1799 cheese = player.method_5998(other);
		class_2248 pierced = piercedItemVersion(cheese);
		if (pierced == null) {
			// method_22430 passes and leaves the needle stack as it is.
			return class_1271.method_22430(player.method_5998(hand));
		}
		if (!level.field_9236) {
			// One wheel is removed first, so the emptiness check below can tell whether it was the
			// last one.
			cheese.method_7934(1);
			class_1799 hung = new class_1799(pierced);
			if (cheese.method_7960()) {
				// The last wheel is replaced in that hand by its pierced form.
				player.method_6122(other, hung);
			} else if (!player.method_31548().method_7394(hung)) {
				// If the inventory has no room, the pierced wheel is dropped at the player
				// instead.
				player.method_7328(hung, false);
			}
			player.method_5998(hand).method_7970(1, player,
				hand == class_1268.field_5808
					? class_1304.field_6173 : class_1304.field_6171);
			level.method_8396(null, player.method_24515(), class_3417.field_14975,
				class_3419.field_15248, 0.8F, 1.25F);
		}
		// The needle stack is read again after the damage call rather than reused from before it.
		return class_1271.method_29237(player.method_5998(hand), level.field_9236);
	}

	private static class_2248 piercedVersion(class_2248 block) {
		if (block == ModBlocks.cheese("fresh_blue_cheese_wheel")) {
			return ModBlocks.cheese("pierced_blue_cheese_wheel");
		}
		if (block == ModBlocks.cheese("fresh_sheep_blue_cheese_wheel")) {
			return ModBlocks.cheese("pierced_sheep_blue_cheese_wheel");
		}
		return null;
	}

	/**
	 * Matches by item only, through each fresh wheel block's item form, so the stack count plays
	 * no part.
	 */
	private static class_2248 piercedItemVersion(class_1799 stack) {
		if (stack.method_31574(ModBlocks.cheese("fresh_blue_cheese_wheel").method_8389())) {
			return ModBlocks.cheese("pierced_blue_cheese_wheel");
		}
		if (stack.method_31574(ModBlocks.cheese("fresh_sheep_blue_cheese_wheel").method_8389())) {
			return ModBlocks.cheese("pierced_sheep_blue_cheese_wheel");
		}
		return null;
	}
}
