// Stand-in for the game's BlockStateProperties
package net.minecraft;

public final class class_2741 {
    public static final class_2753 field_12481 = class_2753.method_11844("facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2758 field_27220 = class_2758.method_11867("level", 1, 3);

    private class_2741() {
    }
}
