/*
 * Adds one tooltip line for a curd stack from the heat that StackData reads off it. VatHeat.NONE
 * gets a fixed unset message; any other heat fills a translated line with a key built from its id.
 */
package com.elravik.fromage.item;

import com.elravik.fromage.content.VatHeat;
import com.elravik.fromage.util.StackData;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * A curd whose tooltip shows its {@linkplain StackData#getCurdHeat heat}.
 */
public class CurdItem extends class_1792 {
	public CurdItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context,
		List<class_2561> tooltip, class_1836 flag) {
		VatHeat heat = StackData.getCurdHeat(stack);
		// NONE is shown as unset rather than named like a heat.
		if (heat == VatHeat.NONE) {
			tooltip.add(class_2561
				.method_43471("tooltip.fromage.curd_heat_unset")
				.method_27692(class_124.field_1063));
		} else {
			// For a heat whose id() is x, the inner key becomes heat.fromage.x.
			tooltip.add(class_2561.method_43469("tooltip.fromage.curd_heat",
					class_2561.method_43471("heat.fromage." + heat.id()))
				.method_27692(class_124.field_1080));
		}
	}
}
