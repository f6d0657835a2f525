// Stand-in for NeoForge's EntityRenderersEvent (not served here)
package net.neoforged.neoforge.client.event;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.neoforged.bus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        private int registered;

        public <T extends class_2586> void registerBlockEntityRenderer(class_2591<? extends T> type,
                class_5614<T> provider) {
            class_5616.method_32144(type, provider);
            registered++;
        }

        /**
         * The count in toString is stub-only; NeoForge's event has no such text.
         */
        @Override
        public String toString() {
            return "block entity renderers: " + registered;
        }
    }
}
