/*
 * Reads and writes three mod keys (curd heat, bottled time and aging remaining) in the compound
 * tag held by a class_9279 component on an item stack. Reads fetch that component with
 * class_9279.field_49302 as the fallback when the stack has none, then read the key. Writes go
 * through class_9279.method_57452, which applies a lambda to the stack's tag. The long getters
 * read their key without first checking that it is present, so the has* methods are the way to
 * tell whether a value was ever set.
 */
package com.elravik.fromage.util;

import com.elravik.fromage.content.VatHeat;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class StackData {

    /**
     * The fromage_ prefix keeps these keys apart from any other keys stored in the same component
     * tag.
     */
    private static final String CURD_HEAT         = "fromage_curd_heat";
    private static final String BOTTLED_TIME      = "fromage_bottled_time";
    private static final String AGING_REMAINING   = "fromage_aging_remaining";

    private StackData() {
    }

    /**
     * Stores heat.id() rather than the enum constant, and returns the stack it was given so that
     * calls can be chained.
     */
    public static class_1799 withCurdHeat(class_1799 stack, VatHeat heat) {
        class_9279.method_57452(
                class_9334.field_49628,
                stack,
                tag -> tag.method_10582(CURD_HEAT, heat.id())
        );

        return stack;
    }

    public static VatHeat getCurdHeat(class_1799 stack) {
        class_9279 data = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        // Does the reverse of withCurdHeat: the stored id string is mapped back through
        // VatHeat.byId.
        return VatHeat.byId(data.method_57461().method_10558(CURD_HEAT));
    }

    // ===== Bottled time =====

    public static boolean hasBottledTime(class_1799 stack) {
        return stack.method_57825(class_9334.field_49628, class_9279.field_49302)
                .method_57450(BOTTLED_TIME);
    }

    /**
     * Reads the key without a presence check, so pair this with hasBottledTime.
     */
    public static long getBottledTime(class_1799 stack) {
        class_2487 tag = stack.method_57825(class_9334.field_49628, class_9279.field_49302)
                .method_57461();
        return tag.method_10537(BOTTLED_TIME);
    }

    public static void setBottledTime(class_1799 stack, long gameTime) {
        class_9279.method_57452(
                class_9334.field_49628,
                stack,
                tag -> tag.method_10544(BOTTLED_TIME, gameTime)
        );
    }

    // ===== Aging progress =====

    public static boolean hasAgingRemaining(class_1799 stack) {
        return stack.method_57825(class_9334.field_49628, class_9279.field_49302)
                .method_57450(AGING_REMAINING);
    }

    public static long getAgingRemaining(class_1799 stack) {
        class_2487 tag = stack.method_57825(class_9334.field_49628, class_9279.field_49302)
                .method_57461();
        return tag.method_10537(AGING_REMAINING);
    }

    public static void setAgingRemaining(class_1799 stack, long remainingTicks) {
        // The stored value never drops below one tick
        class_9279.method_57452(
                class_9334.field_49628,
                stack,
                tag -> tag.method_10544(AGING_REMAINING, Math.max(1L, remainingTicks))
        );
    }

    /**
     * Removing the key is the only way to make hasAgingRemaining false again, because
     * setAgingRemaining writes at least 1: for example, passing 0 or -5 stores 1.
     */
    public static void clearAgingRemaining(class_1799 stack) {
        class_9279.method_57452(
                class_9334.field_49628,
                stack,
                tag -> tag.method_10551(AGING_REMAINING)
        );
    }
}
