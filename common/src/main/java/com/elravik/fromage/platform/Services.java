package com.elravik.fromage.platform;

import java.util.ServiceLoader;

/**
 * The Platform of the loader the mod runs on, named in that loader module's
 * META-INF/services/com.elravik.fromage.platform.Platform.
 */
public final class Services {
    public static final Platform PLATFORM = ServiceLoader.load(Platform.class, Services.class.getClassLoader())
        .findFirst()
        .orElseThrow(() -> new IllegalStateException(
            "No " + Platform.class.getName() + " service found: run the mod through its Fabric or NeoForge module"));

    private Services() {
    }
}
