// Stand-in for the game's Cow: an adult is milked with an empty bucket
package net.minecraft;

public class class_1430 extends class_1429 {
    public class_1430(class_1937 level) {
        super(level);
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        class_1799 held = player.method_5998(hand);
        if (!held.method_31574(class_1802.field_8550) || method_6109()) return super.method_5688(player, hand);
        player.method_5783(class_3417.field_14691, 1.0f, 1.0f);
        player.method_6122(hand, class_5328.method_30012(held, player, new class_1799(class_1802.field_8103)));
        return class_1269.method_29236(field_6002.field_9236);
    }
}
