// Stand-in for the game's BlockItem: the item of a block; using it on a block places the block
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public class_2248 method_7711() {
        return block;
    }

    @Override
    public String method_7876() {
        return block.method_9539();
    }

    /** Places the block's placement state next to (or in the place of a replaceable) clicked block, when it can survive there. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 place = new class_1750(context);
        class_1937 level = place.method_8045();
        class_2338 pos = place.method_8037();
        class_2680 state = block.method_9605(place);
        if (!level.method_8320(pos).method_26215() || state == null || !state.method_26184(level, pos)) return class_1269.field_5814;
        level.method_8652(pos, state, 11);
        place.method_8041().method_57008(1, place.method_8036());
        return class_1269.method_29236(level.field_9236);
    }
}
