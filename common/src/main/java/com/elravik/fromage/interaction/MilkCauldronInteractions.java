/*
 * Adds milk bucket and bottle behaviour to cauldrons for three milk kinds, each with its own milk
 * cauldron block. Filling from an empty cauldron goes into the shared empty-cauldron map, while
 * emptying and topping up go into each milk kind's own map. Every handler that changes anything
 * passes through `swap`, which on the server trades the held item, sets the new block state and
 * plays a sound and game event. Fill level 3 is full and level 0 means the plain empty cauldron.
 * `register()` must run before the maps are used.
 */
package com.elravik.fromage.interaction;

import com.elravik.fromage.registry.ModBlocks;
import com.elravik.fromage.registry.ModItems;
import com.elravik.fromage.util.StackData;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_5712;
import net.minecraft.class_6880;
import net.minecraft.class_9062;

/**
 * Milk buckets and bottles on cauldrons, wired as the water cauldron's bucket and bottle
 * interactions are.
 */
public final class MilkCauldronInteractions {
	/**
	 * One interaction map per milk kind, each created under its own name; the milk cauldron blocks
	 * are expected to use these.
	 */
	public static final class_5620.class_8821 COW = class_5620.method_32206("cow_milk");
	public static final class_5620.class_8821 GOAT = class_5620.method_32206("goat_milk");
	public static final class_5620.class_8821 SHEEP = class_5620.method_32206("sheep_milk");

	private MilkCauldronInteractions() {}

	public static void register() {
		// Cow milk uses the vanilla milk bucket; goat and sheep milk use the mod's own buckets.
		register(COW, ModBlocks.COW_MILK_CAULDRON, class_1802.field_8103, ModItems.COW_MILK_BOTTLE);
		register(GOAT, ModBlocks.GOAT_MILK_CAULDRON, ModItems.GOAT_MILK_BUCKET, ModItems.GOAT_MILK_BOTTLE);
		register(SHEEP, ModBlocks.SHEEP_MILK_CAULDRON, ModItems.SHEEP_MILK_BUCKET, ModItems.SHEEP_MILK_BOTTLE);
	}

	private static void register(class_5620.class_8821 map, class_2248 cauldron, class_1792 bucket, class_1792 bottle) {
		class_2680 milk = cauldron.method_9564();
		// A full bucket on an empty cauldron gives a level-3 milk cauldron and leaves an empty
		// bucket in hand.
		class_5620.field_27775.map().put(bucket, (state, level, pos, player, hand, stack) -> swap(level, pos, player, hand, stack,
			new class_1799(class_1802.field_8550), withLevel(milk, 3), class_3417.field_14834, class_5712.field_28166));
		// A milk bottle on an empty cauldron gives level 1 and leaves a glass bottle.
		class_5620.field_27775.map().put(bottle, (state, level, pos, player, hand, stack) -> swap(level, pos, player, hand, stack,
			new class_1799(class_1802.field_8469), withLevel(milk, 1), class_3417.field_14826, class_5712.field_28166));
		// An empty bucket only takes milk from a full cauldron, for example level 3 goes to 0,
		// which is the empty cauldron, and returns this kind's bucket; below 3 the pass result
		// comes back and nothing changes.
		map.map().put(class_1802.field_8550, (state, level, pos, player, hand, stack) -> levelOf(state) < 3
			? class_9062.field_47731
			: swap(level, pos, player, hand, stack, new class_1799(bucket), withLevel(state, 0), class_3417.field_15126, class_5712.field_28167));
		// Each glass bottle takes one level, so a full cauldron fills three bottles: 3 to 2 to 1
		// to 0, the last leaving a plain cauldron.
		map.map().put(class_1802.field_8469, (state, level, pos, player, hand, stack) -> {
			class_1799 filled = new class_1799(bottle);
			// The new bottle is stamped with the current game time, the time its souring is
			// counted from.
			StackData.setBottledTime(filled, level.method_8510());
			return swap(level, pos, player, hand, stack, filled, withLevel(state, levelOf(state) - 1), class_3417.field_14779, class_5712.field_28167);
		});
		// A milk bottle adds one level up to 3; on a full cauldron it passes and keeps the bottle.
		map.map().put(bottle, (state, level, pos, player, hand, stack) -> levelOf(state) >= 3
			? class_9062.field_47731
			: swap(level, pos, player, hand, stack, new class_1799(class_1802.field_8469), withLevel(state, levelOf(state) + 1),
				class_3417.field_14826, class_5712.field_28166));
	}

	private static int levelOf(class_2680 state) {
		return state.method_11654(class_5556.field_27183);
	}

	/** Level 0 is the empty cauldron. */
	private static class_2680 withLevel(class_2680 state, int level) {
		// Asking for level 0 returns the empty cauldron's default state, because the milk
		// cauldron's level property is never set to 0.
		return level == 0 ? class_2246.field_10593.method_9564() : state.method_11657(class_5556.field_27183, level);
	}

	/**
	 * On the server, trades the held stack for the result, sets the cauldron's new state and plays
	 * the sound and game event.
	 */
	private static class_9062 swap(class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack,
		class_1799 result, class_2680 newState, class_3414 sound, class_6880<class_5712> event) {
		// Only the server changes anything: it counts the item as used, swaps the held stack and
		// sets the block with flags 3.
		if (!level.field_9236) {
			player.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
			// Consumes one of the held stack and gives `result` back in the hand or the inventory,
			// as drinking bottles do.
			player.method_6122(hand, class_5328.method_30012(stack, player, result));
			level.method_8652(pos, newState, 3);
			level.method_8396(null, pos, sound, class_3419.field_15245, 1.0F, 1.0F);
			level.method_33596(null, event, pos);
		}
		// The result differs only by which side runs, so the client side is answered without
		// changing state.
		return class_9062.method_55644(level.field_9236);
	}
}
