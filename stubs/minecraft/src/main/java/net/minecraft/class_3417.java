// Stand-in for the game's SoundEvents
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14627 = sound("entity.experience_orb.pickup");
    public static final class_3414 field_14691 = sound("entity.cow.milk");
    public static final class_3414 field_14826 = sound("item.bottle.empty");
    public static final class_3414 field_14779 = sound("item.bottle.fill");
    public static final class_3414 field_14834 = sound("item.bucket.empty");
    public static final class_3414 field_15126 = sound("item.bucket.fill");
    public static final class_3414 field_14975 = sound("entity.sheep.shear");
    public static final class_3414 field_14978 = sound("block.brewing_stand.brew");
    public static final class_3414 field_14983 = sound("block.wool.break");
    public static final class_3414 field_15226 = sound("block.wool.place");
    public static final class_3414 field_15197 = sound("entity.item.pickup");
    public static final class_3414 field_17607 = sound("block.composter.fill");
    public static final class_3414 field_17608 = sound("block.composter.fill_success");
    public static final class_3414 field_17710 = sound("ui.stonecutter.take_result");
    public static final class_3414 field_20614 = sound("entity.generic.eat");
    public static final class_6880.class_6883<class_3414> field_15015 = new class_6880.class_6883<>(sound("ui.button.click"), class_2960.method_60655("minecraft", "ui.button.click"));

    private class_3417() {
    }

    private static class_3414 sound(String id) {
        class_2960 location = class_2960.method_60655("minecraft", id);
        return class_2378.method_10230(class_7923.field_41172, location, new class_3414(location));
    }
}
