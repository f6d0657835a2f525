// Stand-in for the game's Player: inventory (hands), food, abilities, open menu, recipe book;
// stats and action-bar/chat messages are recorded in lists a caller can read.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    public record Message(class_2561 text, boolean actionBar) {
    }

    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1702 foodData = new class_1702();
    private final class_1656 abilities = new class_1656();
    public final class_1723 field_7498 = new class_1723(inventory);
    public class_1703 field_7512 = field_7498;
    public final List<Object> stats = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();

    public class_1657(class_1937 level, String name) {
        super(level);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return foodData;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.method_5438(40);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.field_5808 ? inventory.field_7545 : 40, stack);
    }

    public void method_7259(class_3445<?> stat) {
        stats.add(stat);
    }

    public void method_7281(class_2960 stat) {
        stats.add(stat);
    }

    public void method_7322(float exhaustion) {
        foodData.method_7583(exhaustion);
    }

    /**
     * Ignores the flag and sets no thrower, pickup delay or motion, which the game's Player sets
     * when dropping.
     */
    public class_1542 method_7328(class_1799 stack, boolean includeThrower) {
        if (stack.method_7960()) return null;
        class_1542 entity = new class_1542(field_6002, method_23317(), method_23318() + 1.32, method_23321(), stack);
        field_6002.method_8649(entity);
        return entity;
    }

    public boolean method_7332(boolean canAlwaysEat) {
        return abilities.field_7480 || canAlwaysEat || foodData.method_7587();
    }

    public void method_7353(class_2561 text, boolean actionBar) {
        messages.add(new Message(text, actionBar));
    }

    public OptionalInt method_17355(class_3908 provider) {
        return OptionalInt.empty();
    }

    public void method_7346() {
        field_7512.method_7595(this);
        field_7512 = field_7498;
    }

    /**
     * Reach is fixed at 4.5 plus the distance, eyes at 1.62 above the feet; the game uses the
     * player's reach attribute and eye height.
     */
    public boolean method_56093(class_2338 pos, double distance) {
        double ex = method_23317(), ey = method_23318() + 1.62, ez = method_23321();
        double dx = Math.max(Math.max(pos.method_10263() - ex, ex - pos.method_10263() - 1), 0);
        double dy = Math.max(Math.max(pos.method_10264() - ey, ey - pos.method_10264() - 1), 0);
        double dz = Math.max(Math.max(pos.method_10260() - ez, ez - pos.method_10260() - 1), 0);
        double reach = 4.5 + distance;
        return dx * dx + dy * dy + dz * dz < reach * reach;
    }

    /**
     * Always 0 here; the game's server player unlocks the recipes and counts the new ones.
     */
    public int method_7254(Collection<class_8786<?>> recipes) {
        return 0;
    }

    @Override
    public class_1799 method_18866(class_1937 level, class_1799 stack, class_4174 food) {
        foodData.eat(food);
        method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
        return super.method_18866(level, stack, food);
    }

    /** Each tick: effects and item use, then every inventory item's inventoryTick. */
    @Override
    public void method_5773() {
        super.method_5773();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            inventory.method_5438(slot).method_7917(field_6002, this, slot, slot == inventory.field_7545);
        }
    }
}
