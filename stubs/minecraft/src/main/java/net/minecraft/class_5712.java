// Stand-in for the game's GameEvent
package net.minecraft;

public final class class_5712 {
    public static final class_6880.class_6883<class_5712> field_28165 = event("block_destroy");
    public static final class_6880.class_6883<class_5712> field_28166 = event("fluid_place");
    public static final class_6880.class_6883<class_5712> field_28167 = event("fluid_pickup");
    public static final class_6880.class_6883<class_5712> field_28735 = event("eat");
    private class_5712() {
    }

    /**
     * Unlike the game, no event here is put in a registry.
     */
    private static class_6880.class_6883<class_5712> event(String id) {
        return new class_6880.class_6883<>(new class_5712(), class_2960.method_60655("minecraft", id));
    }
}
