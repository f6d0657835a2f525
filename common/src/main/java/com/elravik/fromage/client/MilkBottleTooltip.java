/*
 * For milk bottle stacks, appends a translated line with the time left before the milk sours. The
 * time is worked out from the client world's game time and the bottling time stored on the stack,
 * and shown as minutes:seconds.
 */
package com.elravik.fromage.client;

import com.elravik.fromage.item.MilkBottleItem;
import com.elravik.fromage.util.StackData;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_638;

public final class MilkBottleTooltip
{
	private MilkBottleTooltip()
	{
	}

	public static void append(final class_1799 stack, final List<class_2561> lines)
	{
		if (!(stack.method_7909() instanceof MilkBottleItem))
			return;

		final class_638 level = class_310.method_1551().field_1687;
		// With no client world loaded, the clock reads 0.
		final long now = level == null ? 0L : level.method_8510();
		// A stack with no stored bottling time is treated as bottled just now, so it shows the
		// full souring time.
		final long bottled = StackData.hasBottledTime(stack) ? StackData.getBottledTime(stack) : now;
		// Elapsed time is clamped at 0, so a bottling time in the future cannot raise the
		// countdown past SOURING_TICKS. The result is also clamped, so spoiled milk shows 0:00.
		final long remainingTicks = Math.max(0L, MilkBottleItem.SOURING_TICKS - Math.max(0L, now - bottled));
		// This rounds up at 20 ticks per second, so 1 to 20 ticks shows one second. For example,
		// 2500 ticks gives 125 seconds, formatted below as "2:05".
		final long remainingSeconds = (remainingTicks + 19L) / 20L;
		final String time = String.format(Locale.ROOT, "%d:%02d", remainingSeconds / 60L, remainingSeconds % 60L);

		lines.add(class_2561.method_43469("tooltip.fromage.milk_sours_in", time).method_27692(class_124.field_1054));
	}
}
