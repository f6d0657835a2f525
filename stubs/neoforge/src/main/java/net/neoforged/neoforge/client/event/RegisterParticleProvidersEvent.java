// Stand-in for NeoForge's RegisterParticleProvidersEvent (not served here)
package net.neoforged.neoforge.client.event;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_310;
import net.minecraft.class_702;
import net.neoforged.bus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
    private int registered;

    public <T extends class_2394> void registerSpriteSet(class_2396<T> type, class_702.class_4091<T> registration) {
        class_310.method_1551().particleEngine.register(type, registration);
        registered++;
    }

    /**
     * The counting toString is stub-only and is not in NeoForge.
     */
    @Override
    public String toString() {
        return "particle providers: " + registered;
    }
}
