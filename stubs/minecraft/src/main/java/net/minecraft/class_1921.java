// Stand-in for the game's RenderType (class_1921): named render layers, and the layer chosen per block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_1921(String name) {
    public static final class_1921 SOLID = new class_1921("solid");
    private static final class_1921 CUTOUT = new class_1921("cutout");
    /** The layer of each block (the loaders' render layer registrations); blocks not listed are solid. */
    public static final Map<class_2248, class_1921> BY_BLOCK = new HashMap<>();

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 of(class_2680 state) {
        return BY_BLOCK.getOrDefault(state.method_26204(), SOLID);
    }
}
