// Stand-in for the game's PotionContents (the potion a potion item holds)
package net.minecraft;

import java.util.Optional;

public record class_1844(Optional<class_6880<class_1842>> potion) {
    public static class_1799 method_57400(class_1792 item, class_6880<class_1842> potion) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49651, new class_1844(Optional.of(potion)));
        return stack;
    }
}
