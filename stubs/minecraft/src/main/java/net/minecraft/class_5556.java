// Stand-in for the game's LayeredCauldronBlock: a cauldron with a fill level of 1 to 3
package net.minecraft;

public class class_5556 extends class_5546 {
    public static final class_2758 field_27183 = class_2741.field_27220;

    public class_5556(class_1959.class_1963 precipitation, class_5620.class_8821 interactions, class_4970.class_2251 properties) {
        super(interactions, properties);
        method_9590(field_10647.method_11664().method_11657(field_27183, 1));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27183);
    }
}
