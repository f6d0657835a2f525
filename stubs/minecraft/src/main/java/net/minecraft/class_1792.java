// Stand-in for the game's Item: stack size, durability, crafting remainder, food, and the use hooks
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    /** Item.BY_BLOCK: each block's item, filled by block items. */
    public static final Map<class_2248, class_1792> BY_BLOCK = new HashMap<>();

    /**
     * Stack size and max damage are plain fields of the item here, while the game keeps them as
     * default data components that a stack can override.
     */
    final int maxStackSize;
    final int maxDamage;
    private final class_1792 craftingRemainingItem;
    private final class_4174 food;

    public class_1792(class_1793 properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.craftingRemainingItem = properties.craftRemainder;
        this.food = properties.food;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** Food is eaten when the player can eat; anything else passes. */
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (food == null) return class_1271.method_22430(stack);
        if (!player.method_7332(food.canAlwaysEat())) return class_1271.method_22431(stack);
        player.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        return food != null ? entity.method_18866(level, stack, food) : stack;
    }

    public int method_7881(class_1799 stack, class_1309 entity) {
        return food != null ? (int) (food.eatSeconds() * 20) : 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return food != null ? class_1839.field_8950 : class_1839.field_8952;
    }

    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) {
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 flag) {
    }

    public void method_7843(class_1799 stack, class_1937 level, class_1657 player) {
    }

    public class_1792 method_7858() {
        return craftingRemainingItem;
    }

    public boolean method_7857() {
        return craftingRemainingItem != null;
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(method_7876());
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Item.Properties */
    public static class class_1793 {
        int maxStackSize = 64;
        int maxDamage;
        class_1792 craftRemainder;
        class_4174 food;

        public class_1793 method_7889(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public class_1793 method_7896(class_1792 craftRemainder) {
            this.craftRemainder = craftRemainder;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        /**
         * The attributes are dropped in this stub; the game stores them on the item as its
         * attribute-modifier component.
         */
        public class_1793 method_57348(class_9285 attributes) {
            return this;
        }
    }

    /** Item.TooltipContext */
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
