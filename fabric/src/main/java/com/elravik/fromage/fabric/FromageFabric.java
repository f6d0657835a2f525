/*
 * Fabric's mod entry point, which hands off to the common initializer.
 */
package com.elravik.fromage.fabric;

import com.elravik.fromage.Fromage;

import net.fabricmc.api.ModInitializer;

public final class FromageFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Fromage.initialize();
    }
}
