// Stand-in for the game's Inventory: 36 slots (0-8 hotbar), 4 armor (36-39), offhand (40)
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    /**
     * A slot of 41 or more maps to the offhand here, so reads and writes hit it; the game's
     * Inventory returns an empty stack and ignores the write.
     */
    private class_2371<class_1799> list(int slot) {
        return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544;
    }

    private int index(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : 0;
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    @Override
    public int method_5439() {
        return 41;
    }

    @Override
    public boolean method_5442() {
        for (int i = 0; i < 41; i++) if (!method_5438(i).method_7960()) return false;
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return list(slot).get(index(slot));
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        list(slot).set(index(slot), stack);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        return stack.method_7960() ? class_1799.field_8037 : stack.method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    /**
     * Always true here; the game's Inventory is invalid once its player is removed or more than 8
     * blocks away.
     */
    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        field_7547.clear();
        field_7548.clear();
        field_7544.clear();
    }

    /**
     * Empty here; the game's Inventory counts each change.
     */
    @Override
    public void method_5431() {
    }

    public int method_7376() {
        for (int i = 0; i < 36; i++) if (field_7547.get(i).method_7960()) return i;
        return -1;
    }

    private int slotWithRoom(class_1799 stack) {
        if (hasRoom(method_7391(), stack)) return field_7545;
        if (hasRoom(method_5438(40), stack)) return 40;
        for (int i = 0; i < 36; i++) if (hasRoom(field_7547.get(i), stack)) return i;
        return -1;
    }

    private static boolean hasRoom(class_1799 existing, class_1799 stack) {
        return !existing.method_7960() && class_1799.method_31577(existing, stack) && existing.method_7946() && existing.method_7947() < existing.method_7914();
    }

    /** Adds into matching stacks with room, then into free slots; the stack keeps what did not fit. True when anything was added. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        while (!stack.method_7960()) {
            int slot = slotWithRoom(stack);
            if (slot < 0) slot = method_7376();
            if (slot < 0) break;
            class_1799 existing = method_5438(slot);
            if (existing.method_7960()) {
                int moved = Math.min(stack.method_7947(), stack.method_7914());
                method_5447(slot, stack.method_46651(moved));
                stack.method_7934(moved);
            } else {
                int moved = Math.min(stack.method_7947(), existing.method_7914() - existing.method_7947());
                existing.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        if (stack.method_7947() == before && field_7546.method_31549().field_7477) {
            stack.method_7939(0);
            return true;
        }
        return stack.method_7947() < before;
    }

    public boolean method_7379(class_1799 stack) {
        for (int i = 0; i < 41; i++) if (class_1799.method_31577(method_5438(i), stack)) return true;
        return false;
    }

    public int method_18861(class_1792 item) {
        int count = 0;
        for (int i = 0; i < 41; i++) if (method_5438(i).method_31574(item)) count += method_5438(i).method_7947();
        return count;
    }

    public void method_7398(class_1799 stack) {
        if (!method_7394(stack) || !stack.method_7960()) field_7546.method_7328(stack, false);
    }
}
