/*
 * Appends a translated line showing how much aging time remains on a stack, counted in whole units
 * of 1000, but only when the stack carries an aging-remaining value.
 */
package com.elravik.fromage.client;

import com.elravik.fromage.util.StackData;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public final class AgingTooltip
{
	private AgingTooltip()
	{
	}

	public static void append(final class_1799 stack, final List<class_2561> lines)
	{
		if (!StackData.hasAgingRemaining(stack))
			return;

		final long remaining = Math.max(1L, StackData.getAgingRemaining(stack));
		// This is ceiling division, so 1 to 1000 shows 1 and 1001 shows 2. The max above keeps a
		// zero or negative value from showing as 0.
		final long hours = (remaining + 999L) / 1000L;
		lines.add(class_2561.method_43469("tooltip.fromage.aging_remaining", hours).method_27692(class_124.field_1065));
	}
}
