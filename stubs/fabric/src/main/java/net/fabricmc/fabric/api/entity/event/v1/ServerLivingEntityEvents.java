// Stand-in for Fabric's ServerLivingEntityEvents (not served here)
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.server.LoaderHooks;

public final class ServerLivingEntityEvents {
    /**
     * Listeners join the LoaderHooks after-death list and run in registration order, on whichever
     * side the entity dies.
     */
    public static final Event<AfterDeath> AFTER_DEATH = new Event<>(listeners -> LoaderHooks.AFTER_DEATH.add(
            (entity, source) -> listeners.forEach(listener -> listener.afterDeath(entity, source))));

    public interface AfterDeath {
        void afterDeath(class_1309 entity, class_1282 damageSource);
    }

    private ServerLivingEntityEvents() {}
}
