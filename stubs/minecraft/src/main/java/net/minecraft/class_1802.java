// Stand-in for the game's Items (the vanilla items the mod and its jobs use)
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
    public static final class_1792 field_8354 = register("magma_block", new class_1747(class_2246.field_10092, new class_1792.class_1793()));
    public static final class_1792 field_17346 = register("campfire", new class_1747(class_2246.field_17350, new class_1792.class_1793()));
    public static final class_1792 field_23842 = register("soul_campfire", new class_1747(class_2246.field_23860, new class_1792.class_1793()));
    /**
     * Barrier, water and lava buckets, glass bottle and potion are plain items in this stub, so
     * using them does nothing; in the game they are block, bucket, bottle and potion items.
     */
    public static final class_1792 field_8077 = register("barrier", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1792.class_1793().method_7896(field_8550).method_7889(1)));
    public static final class_1792 field_8187 = register("lava_bucket", new class_1792(new class_1792.class_1793().method_7896(field_8550).method_7889(1)));
    public static final class_1792 field_8103 = register("milk_bucket", new class_1805(new class_1792.class_1793().method_7896(field_8550).method_7889(1)));
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8557 = register("clock", new class_1792(new class_1792.class_1793()));
    private class_1802() {
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
