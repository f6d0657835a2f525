// Stand-in for Fabric's ModInitializer (not served here)
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
