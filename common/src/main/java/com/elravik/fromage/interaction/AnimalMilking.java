/*
 * Swaps a held field_8550 stack for a milk bucket when the player uses it on an adult entity that
 * isAdult recognises; otherwise milk returns field_5811 and changes nothing. The bucket is chosen
 * by entity type. The stack exchange and the statistic update happen only when field_9236 is
 * false, while the sound plays on both sides. The returned success flag follows field_9236.
 */
package com.elravik.fromage.interaction;

import com.elravik.fromage.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1430;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_6053;

public final class AnimalMilking {
	private AnimalMilking() {}

	public static class_1269 milk(class_1657 player, class_1297 entity, class_1268 hand) {
		class_1799 held = player.method_5998(hand);
		if (!held.method_31574(class_1802.field_8550) || !isAdult(entity)) {
			return class_1269.field_5811;
		}
		// Goat is tested before sheep; the only other type isAdult accepts is class_1430, which
		// gets field_8103.
		class_1792 milk = entity instanceof class_6053
			? ModItems.GOAT_MILK_BUCKET
			: entity instanceof class_1472
				? ModItems.SHEEP_MILK_BUCKET
				: class_1802.field_8103;
		if (!player.method_37908().field_9236) {
			player.method_6122(hand, class_5328.method_30012(held, player, new class_1799(milk)));
			player.method_7259(class_3468.field_15372.method_14956(class_1802.field_8550));
		}
		player.method_5783(class_3417.field_14691, 1.0F, 1.0F);
		return class_1269.method_29236(player.method_37908().field_9236);
	}

	/**
	 * Any type not listed here counts as not adult, so milk passes on it.
	 */
	private static boolean isAdult(class_1297 entity) {
		if (entity instanceof class_1430 cow) { return !cow.method_6109(); }
		if (entity instanceof class_6053 goat) { return !goat.method_6109(); }
		if (entity instanceof class_1472 sheep) { return !sheep.method_6109(); }
		return false;
	}
}
