// Stand-in for NeoForge's ModelEvent (not served here)
package net.neoforged.neoforge.client.event;

import net.minecraft.class_1091;
import net.minecraft.class_310;
import net.neoforged.bus.api.Event;

public abstract class ModelEvent extends Event {
    /** Models outside any block state, baked into the client's model manager. */
    public static class RegisterAdditional extends ModelEvent {
        private int registered;

        public void register(class_1091 model) {
            class_310.method_1551().modelManager.add(model);
            registered++;
        }

        @Override
        public String toString() {
            return "additional models: " + registered;
        }
    }
}
