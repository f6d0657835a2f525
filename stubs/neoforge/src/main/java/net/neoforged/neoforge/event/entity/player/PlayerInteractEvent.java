// Stand-in for NeoForge's PlayerInteractEvent (not served here)
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * NeoForge's version also gives item stack, position, face, level and side; this stub keeps only
 * the hand.
 */
public abstract class PlayerInteractEvent extends PlayerEvent {
    private final class_1268 hand;

    protected PlayerInteractEvent(class_1657 player, class_1268 hand) {
        super(player);
        this.hand = hand;
    }

    public class_1268 getHand() {
        return hand;
    }

    /** Right-click on an entity; when cancelled, the game stops there and reports the cancellation result. */
    public static class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
        private final class_1297 target;
        private class_1269 cancellationResult = class_1269.field_5811;

        public EntityInteract(class_1657 player, class_1268 hand, class_1297 target) {
            super(player, hand);
            this.target = target;
        }

        public class_1297 getTarget() {
            return target;
        }

        public class_1269 getCancellationResult() {
            return cancellationResult;
        }

        public void setCancellationResult(class_1269 result) {
            this.cancellationResult = result;
        }
    }
}
