// Stand-in for the game's MilkBucketItem: drunk, it clears effects and leaves a bucket
package net.minecraft;

public class class_1805 extends class_1792 {
    public class_1805(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        // No consume-item criterion fires here, unlike the game.
        if (entity instanceof class_1657 player) player.method_7259(class_3468.field_15372.method_14956(this));
        if (!level.field_9236) entity.method_6012();
        stack.method_57008(1, entity);
        return stack.method_7960() ? new class_1799(class_1802.field_8550) : stack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        return 32;
    }
}
