/*
 * A criterion trigger that a caller fires for a server player. Its predicate accepts every
 * instance, so each criterion listening to it passes whenever trigger runs.
 */
package com.elravik.fromage.advancement;

import com.mojang.serialization.Codec;

import net.minecraft.class_2135;
import net.minecraft.class_3222;
import net.minecraft.class_4558;

public final class AgedCheeseTakenTrigger extends class_4558<class_2135.class_2137> {
    @Override
	public Codec<class_2135.class_2137> method_54937() {
		return class_2135.class_2137.field_47326;
	}

	public void trigger(class_3222 player) {
		this.method_22510(player, instance -> true);
	}
}
