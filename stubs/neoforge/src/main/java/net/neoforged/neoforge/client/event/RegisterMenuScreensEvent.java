// Stand-in for NeoForge's RegisterMenuScreensEvent (not served here)
package net.neoforged.neoforge.client.event;

import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_437;
import net.neoforged.bus.api.Event;

public class RegisterMenuScreensEvent extends Event {
    private int registered;

    /**
     * NeoForge also bounds U by MenuAccess<M>; here any screen type passes.
     */
    public <M extends class_1703, U extends class_437> void register(class_3917<? extends M> type,
            class_3929.class_3930<M, U> constructor) {
        class_3929.method_17542(type, constructor);
        registered++;
    }

    @Override
    public String toString() {
        return "menu screens: " + registered;
    }
}
