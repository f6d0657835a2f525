// Stand-in for the game's Blocks (the vanilla blocks the mod and its jobs use)
package net.minecraft;

/**
 * Only these few blocks exist in this stub; the game's Blocks registers every vanilla block.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637()) {
        @Override
        protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
            return class_259.method_1073();
        }
    });
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5f)));
    public static final class_2248 field_10092 = register("magma_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5f)));
    public static final class_2248 field_10164 = register("lava", new class_2404(class_3610.LAVA, class_4970.class_2251.method_9637()));
    public static final class_2248 field_10593 = register("cauldron", new class_2275(class_4970.class_2251.method_9637().method_9632(2.0f)));
    public static final class_2248 field_27098 = register("lava_cauldron", new class_5546(class_5620.field_27777, class_4970.class_2251.method_9630(field_10593)));
    public static final class_2248 field_17350 = register("campfire", new class_3922(class_4970.class_2251.method_9637().method_9632(2.0f)));
    public static final class_2248 field_23860 = register("soul_campfire", new class_3922(class_4970.class_2251.method_9637().method_9632(2.0f)));

    private class_2246() {
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block);
    }
}
