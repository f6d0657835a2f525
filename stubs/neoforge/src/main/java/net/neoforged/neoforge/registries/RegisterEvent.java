// Stand-in for NeoForge's RegisterEvent (not served here)
package net.neoforged.neoforge.registries;

import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's event, it offers no register methods.
 */
public class RegisterEvent extends Event {
    private final class_5321<? extends class_2378<?>> registryKey;

    public RegisterEvent(class_5321<? extends class_2378<?>> registryKey) {
        this.registryKey = registryKey;
    }

    public class_5321<? extends class_2378<?>> getRegistryKey() {
        return registryKey;
    }
}
