// Stand-in for Fabric's UseEntityCallback (not served here)
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3966;
import net.minecraft.server.LoaderHooks;

public interface UseEntityCallback {
    /** The first listener returning other than PASS decides the interaction. */
    Event<UseEntityCallback> EVENT = new Event<>(listeners -> LoaderHooks.ENTITY_INTERACT.add((player, world, hand, entity) -> {
        for (UseEntityCallback listener : listeners) {
            // The hit result is always a new class_3966 built from the entity, whereas Fabric may
            // pass null here.
            class_1269 result = listener.interact(player, world, hand, entity, new class_3966(entity));
            if (result != class_1269.field_5811) return result;
        }
        return class_1269.field_5811;
    }));

    class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 hitResult);
}
