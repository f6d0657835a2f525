// Stand-in for the game's ItemUtils
package net.minecraft;

public final class class_5328 {
    private class_5328() {
    }

    public static class_1799 method_30012(class_1799 held, class_1657 player, class_1799 result) {
        return method_30270(held, player, result, true);
    }

    /** One held item is swapped for the result: the held stack, or the result if it ran out (the result goes to the inventory, else dropped). In creative the held stack stays. */
    public static class_1799 method_30270(class_1799 held, class_1657 player, class_1799 result, boolean preventDuplicates) {
        if (preventDuplicates && player.method_31549().field_7477) {
            if (!player.method_31548().method_7379(result)) player.method_31548().method_7394(result);
            return held;
        }
        held.method_57008(1, player);
        if (held.method_7960()) return result;
        if (!player.method_31548().method_7394(result)) player.method_7328(result, false);
        return held;
    }

    public static class_1271<class_1799> method_20492(class_1937 level, class_1657 player, class_1268 hand) {
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }
}
