// Stand-in for the game's AbstractContainerMenu: slots, data, the carried stack, clicks and shift-click moves
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    private final class_3917<?> menuType;
    private final List<class_3913> data = new ArrayList<>();
    private class_1799 carried = class_1799.field_8037;

    protected class_1703(class_3917<?> menuType, int containerId) {
        this.menuType = menuType;
        this.field_7763 = containerId;
    }

    public class_3917<?> method_17358() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 data) {
        this.data.add(data);
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_1799 method_34255() {
        return carried;
    }

    public void method_34254(class_1799 stack) {
        this.carried = stack;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int index);

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    public void method_7609(class_1263 container) {
        method_7623();
    }

    /** Would send changed slots and data to the client; the stand-in has none to send. */
    public void method_7623() {
    }

    /**
     * Always puts the carried stack back into the inventory; the game does this only on the
     * server, dropping it instead if the player is dead or removed.
     */
    public void method_7595(class_1657 player) {
        if (!carried.method_7960()) {
            player.method_31548().method_7398(carried);
            carried = class_1799.field_8037;
        }
    }

    public static void method_17359(class_1263 container, int size) {
        if (container.method_5439() < size) throw new IllegalArgumentException("Container size " + container.method_5439() + " is smaller than expected " + size);
    }

    public static void method_17361(class_3913 data, int count) {
        if (data.method_17389() < count) throw new IllegalArgumentException("Container data count " + data.method_17389() + " is smaller than expected " + count);
    }

    protected static boolean method_17695(class_3914 access, class_1657 player, class_2248 block) {
        return access.evaluate((level, pos) -> level.method_8320(pos).method_27852(block) && player.method_56093(pos, 4.0), true);
    }

    /** Moves the stack into slots start..end-1: first onto equal stacks, then into the first empty slot that takes it. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.method_7946()) {
            for (int i = reverse ? end - 1 : start; !stack.method_7960() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                class_1735 slot = field_7761.get(i);
                class_1799 here = slot.method_7677();
                if (here.method_7960() || !class_1799.method_31577(stack, here)) continue;
                int room = slot.method_7676(here) - here.method_7947();
                if (room <= 0) continue;
                int amount = Math.min(room, stack.method_7947());
                stack.method_7934(amount);
                here.method_7933(amount);
                slot.method_7668();
                moved = true;
            }
        }
        if (!stack.method_7960()) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                class_1735 slot = field_7761.get(i);
                if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
                    slot.method_7668();
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }

    /** A click: PICKUP (button 0 all, 1 half/one), QUICK_MOVE (shift-click, repeated while it moves the same item), THROW; slot -999 is outside. */
    public void method_7593(int slotId, int button, class_1713 type, class_1657 player) {
        if (type == class_1713.field_7794) {
            if (slotId < 0 || !field_7761.get(slotId).method_7674(player)) return;
            class_1735 slot = field_7761.get(slotId);
            for (class_1799 moved = method_7601(player, slotId); !moved.method_7960() && slot.method_7677().method_31574(moved.method_7909()); ) {
                moved = method_7601(player, slotId);
            }
            return;
        }
        if (slotId == -999) {
            if (!carried.method_7960()) player.method_7328(button == 0 ? carried : carried.method_7971(1), true);
            if (button == 0) carried = class_1799.field_8037;
            return;
        }
        class_1735 slot = field_7761.get(slotId);
        class_1799 here = slot.method_7677();
        // Throws even while a stack is carried; the game's menu throws only with an empty cursor,
        // and handles more click types than these three.
        if (type == class_1713.field_7795) {
            player.method_7328(slot.method_32753(button == 0 ? 1 : here.method_7947(), Integer.MAX_VALUE, player), true);
            return;
        }
        if (here.method_7960()) {
            if (!carried.method_7960()) carried = slot.method_32756(carried, button == 0 ? carried.method_7947() : 1);
        } else if (slot.method_7674(player)) {
            if (carried.method_7960()) {
                carried = slot.method_32753(button == 0 ? here.method_7947() : (here.method_7947() + 1) / 2, Integer.MAX_VALUE, player);
            } else if (slot.method_7680(carried)) {
                if (class_1799.method_31577(here, carried)) carried = slot.method_32756(carried, button == 0 ? carried.method_7947() : 1);
                else if (carried.method_7947() <= slot.method_7676(carried)) {
                    slot.method_53512(carried);
                    carried = here;
                }
            } else if (class_1799.method_31577(here, carried) && here.method_7947() + carried.method_7947() <= carried.method_7914()) {
                carried.method_7933(slot.method_32753(here.method_7947(), Integer.MAX_VALUE, player).method_7947());
            }
        }
        slot.method_7668();
    }
}
