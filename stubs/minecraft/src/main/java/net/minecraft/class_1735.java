// Stand-in for the game's Slot
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int slot;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 container, int slot, int x, int y) {
        this.field_7871 = container;
        this.slot = slot;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    public void method_7668() {
        field_7871.method_5431();
    }

    /**
     * Empty here; the game's Slot passes any positive count difference of the two stacks to its
     * onQuickCraft(stack, amount) hook.
     */
    public void method_7670(class_1799 result, class_1799 original) {
    }

    public class_1799 method_7671(int amount) {
        return field_7871.method_5434(slot, amount);
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public int method_7675() {
        return field_7871.method_5444();
    }

    public int method_7676(class_1799 stack) {
        return Math.min(method_7675(), stack.method_7914());
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(slot);
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_7673(class_1799 stack) {
        field_7871.method_5447(slot, stack);
        method_7668();
    }

    public void method_53512(class_1799 stack) {
        method_7673(stack);
    }

    /** Puts up to count of the stack in, as far as the slot takes it; returns what is left. */
    public class_1799 method_32756(class_1799 stack, int count) {
        if (stack.method_7960() || !method_7680(stack)) return stack;
        class_1799 here = method_7677();
        int moved = Math.min(Math.min(count, stack.method_7947()), method_7676(stack) - here.method_7947());
        if (moved <= 0) return stack;
        if (here.method_7960()) method_53512(stack.method_7971(moved));
        else if (class_1799.method_31577(here, stack)) {
            stack.method_7934(moved);
            here.method_7933(moved);
            method_53512(here);
        }
        return stack;
    }

    /** Takes up to count out when the player may pick it up, running onTake. */
    public class_1799 method_32753(int count, int decrement, class_1657 player) {
        if (!method_7674(player)) return class_1799.field_8037;
        // This stub skips the game's check that refuses a partial take when the player may not
        // modify the slot.
        class_1799 taken = method_7671(Math.min(count, decrement));
        if (taken.method_7960()) return taken;
        if (method_7677().method_7960()) method_53512(class_1799.field_8037);
        method_7667(player, taken);
        return taken;
    }
}
