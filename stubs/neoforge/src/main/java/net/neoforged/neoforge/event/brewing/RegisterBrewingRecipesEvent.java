// Stand-in for NeoForge's RegisterBrewingRecipesEvent (not served here)
package net.neoforged.neoforge.event.brewing;

import net.minecraft.class_1845;
import net.neoforged.bus.api.Event;

public class RegisterBrewingRecipesEvent extends Event {
    private final class_1845.class_9665 builder;

    public RegisterBrewingRecipesEvent(class_1845.class_9665 builder) {
        this.builder = builder;
    }

    public class_1845.class_9665 getBuilder() {
        return builder;
    }
}
