// Stand-in for NeoForge's LivingDropsEvent (not served here)
package net.neoforged.neoforge.event.entity.living;

import java.util.Collection;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.neoforged.bus.api.Event;

/**
 * Not cancellable here; NeoForge's event implements ICancellableEvent to suppress drops.
 */
public class LivingDropsEvent extends Event {
    private final class_1309 entity;
    private final Collection<class_1542> drops;

    public LivingDropsEvent(class_1309 entity, Collection<class_1542> drops) {
        this.entity = entity;
        this.drops = drops;
    }

    public class_1309 getEntity() {
        return entity;
    }

    public Collection<class_1542> getDrops() {
        return drops;
    }
}
