/*
 * Immutable description of one cheese vat recipe for display in JEI. Each slot holds a list of
 * alternative stacks.
 */
package com.elravik.fromage.compat.jei;

import com.elravik.fromage.content.VatHeat;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public record JeiVatRecipe(class_2960 id, List<List<class_1799>> inputs, List<List<class_1799>> catalysts, List<class_1799> outputs, VatHeat heat, class_2561 steps)
{
	/**
	 * The compact constructor replaces the lists with unmodifiable lists of copied stacks.
	 * Changing the caller's stacks afterwards does not alter the recipe. Null lists throw, while
	 * heat, steps and id are stored as given.
	 */
	public JeiVatRecipe
	{
		inputs = copySlots(inputs);
		catalysts = copySlots(catalysts);
		outputs = outputs.stream().map(class_1799::method_7972).toList();
	}

	private static List<List<class_1799>> copySlots(final List<List<class_1799>> slots)
	{
		return slots.stream().map(slot -> slot.stream().map(class_1799::method_7972).toList()).toList();
	}
}
