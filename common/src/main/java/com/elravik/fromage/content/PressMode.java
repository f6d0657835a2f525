/*
 * Defines the three cheese-press modes, each with a numeric id and a name that builds its
 * translation key.
 */
package com.elravik.fromage.content;

import java.util.Arrays;

import net.minecraft.class_2561;

/** Cheese-press mode. */
public enum PressMode {
    DRAIN_ONLY(0, "drain_only"),
    LIGHT_PRESSING(1, "light_pressing"),
    HEAVY_PRESSING(2, "heavy_pressing");

    private final int id;
    private final String name;

    PressMode(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int id() {
        return id;
    }

    /**
     * The key is "press_mode.fromage." plus the name, for example
     * "press_mode.fromage.light_pressing".
     */
    public class_2561 displayName() {
        return class_2561.method_43471("press_mode.fromage." + name);
    }

    /**
     * An unknown id, such as 7 or -1, falls back to DRAIN_ONLY rather than failing.
     */
    public static PressMode byId(int id) {
        return Arrays.stream(values())
                .filter(mode -> mode.id == id)
                .findFirst()
                .orElse(DRAIN_ONLY);
    }
}
