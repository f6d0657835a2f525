// Stand-in for Fabric's ItemTooltipCallback (not served here)
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.server.LoaderHooks;

/**
 * Listeners run from the LoaderHooks tooltip list in registration order, not through Fabric's
 * array-backed event.
 */
public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(listeners -> LoaderHooks.ITEM_TOOLTIP.add(
            (stack, context, flag, lines) -> listeners.forEach(listener -> listener.getTooltip(stack, context, flag, lines))));

    void getTooltip(class_1799 stack, class_1792.class_9635 context, class_1836 type, List<class_2561> lines);
}
