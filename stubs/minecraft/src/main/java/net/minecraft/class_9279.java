// Stand-in for the game's CustomData: an immutable NBT compound on a stack
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    private final class_2487 tag;

    private class_9279(class_2487 tag) {
        this.tag = tag;
    }

    public static class_9279 method_57456(class_2487 tag) {
        return new class_9279(tag.method_10553());
    }

    public boolean method_57450(String key) {
        return tag.method_10545(key);
    }

    public class_2487 method_57461() {
        return tag.method_10553();
    }

    /** Edits a copy of the stack's tag; an empty result removes the component. */
    public static void method_57452(class_9331<class_9279> type, class_1799 stack, Consumer<class_2487> editor) {
        class_2487 copy = stack.method_57825(type, field_49302).method_57461();
        editor.accept(copy);
        stack.method_57379(type, copy.method_33133() ? null : new class_9279(copy));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9279 other && tag.equals(other.tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    @Override
    public String toString() {
        return tag.toString();
    }
}
