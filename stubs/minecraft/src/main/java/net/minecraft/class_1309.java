// Stand-in for the game's LivingEntity: hands, effects, dying, and using an item over ticks
package net.minecraft;

import net.minecraft.server.LoaderHooks;

import java.util.ArrayList;
import java.util.List;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private boolean dead;
    protected class_1799 field_6277 = class_1799.field_8037;
    protected int field_6222;
    private class_1268 usedHand;

    protected class_1309(class_1937 level) {
        super(level);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public boolean method_6109() {
        return false;
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6012() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    /** Starts using the hand's item for its use duration. */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        field_6277 = stack;
        field_6222 = stack.method_7935(this);
        usedHand = hand;
    }

    public boolean method_6115() {
        return !field_6277.method_7960();
    }

    public void method_6021() {
        field_6277 = class_1799.field_8037;
        field_6222 = 0;
    }

    /** Finishes the use: the item's result replaces the used stack in its hand. */
    protected void method_6040() {
        if (!method_6115()) return;
        class_1268 hand = usedHand;
        class_1799 result = field_6277.method_7910(field_6002, this);
        method_6021();
        if (result != method_5998(hand)) method_6122(hand, result);
    }

    /** Eats food: players fill their hunger; the stack shrinks. */
    public class_1799 method_18866(class_1937 level, class_1799 stack, class_4174 food) {
        level.method_8396(null, method_24515(), class_3417.field_20614, class_3419.field_15254, 1.0f, 1.0f);
        stack.method_57008(1, this);
        return stack;
    }

    /** Each tick: effects run down; an item in use counts down and finishes at zero. */
    @Override
    public void method_5773() {
        effects.values().removeIf(effect -> !effect.tick());
        if (method_6115()) {
            if (method_5998(usedHand) != field_6277) method_6021();
            else if (--field_6222 <= 0) method_6040();
        }
    }

    /** Dies: the loaders' drop handlers fill the drops, which are spawned; the after-death hooks run; then it is removed. */
    public void method_6078(class_1282 source) {
        if (dead) return;
        dead = true;
        if (!field_6002.field_9236) {
            List<class_1542> drops = new ArrayList<>();
            for (var hook : LoaderHooks.LIVING_DROPS) hook.accept(this, drops);
            drops.forEach(field_6002::method_8649);
        }
        for (var hook : LoaderHooks.AFTER_DEATH) hook.accept(this, source);
        method_31472();
    }
}
