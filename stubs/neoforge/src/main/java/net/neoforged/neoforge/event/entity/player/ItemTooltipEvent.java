// Stand-in for NeoForge's ItemTooltipEvent (not served here)
package net.neoforged.neoforge.event.entity.player;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.neoforged.bus.api.Event;

/**
 * Extends Event, not NeoForge's PlayerEvent, so it holds no player.
 */
public class ItemTooltipEvent extends Event {
    private final class_1799 stack;
    private final List<class_2561> lines;

    public ItemTooltipEvent(class_1799 stack, List<class_2561> lines) {
        this.stack = stack;
        this.lines = lines;
    }

    public class_1799 getItemStack() {
        return stack;
    }

    public List<class_2561> getToolTip() {
        return lines;
    }
}
