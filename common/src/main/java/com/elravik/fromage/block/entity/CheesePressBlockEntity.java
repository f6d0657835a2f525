/*
 * Keeps nine item stacks and a one-value property set holding the selected press mode id.
 * `createMenu` hands the menu this entity as its inventory and `data` as its synced values, so a
 * mode picked in the menu is written straight back here and saved with the items. Every inventory
 * change goes through the stack list and marks the entity changed, except single-slot removal
 * through `method_5441`. Saving writes the items plus a "Mode" long, and loading clears the list
 * before refilling it. Whether the block is a small press decides both the menu type and the 4 or
 * 8 passed to the menu.
 */
package com.elravik.fromage.block.entity;

import com.elravik.fromage.block.CheesePressBlock;
import com.elravik.fromage.menu.CheesePressMenu;
import com.elravik.fromage.registry.ModBlockEntities;
import com.elravik.fromage.registry.ModMenus;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3919;
import net.minecraft.class_7225;

/**
 * Holds a press's curds (slots 0-7) and additive (slot 8), and the selected PressMode id, which
 * outlives the menu.
 */
public class CheesePressBlockEntity extends class_2586 implements class_1263, class_3908 {
    /**
     * Nine slots, all empty at first: per the class comment, 0-7 hold curds and 8 the additive.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(9, class_1799.field_8037);
    /**
     * Holds one value, index 0, the mode id; the menu reads and writes it.
     */
    private final class_3919 data = new class_3919(1) {
        @Override
        public void method_17391(int index, int value) {
            // Marking the entity changed after each write is what lets a mode chosen in the menu
            // reach the saved "Mode" entry.
            super.method_17391(index, value);
            method_5431();
        }
    };

    public CheesePressBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CHEESE_PRESS, pos, state);
    }

    @Override
    public class_2561 method_5476() {
        return method_11010().method_26204().method_9518();
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
        // The cast assumes this entity only sits on a `CheesePressBlock`; any other block would
        // throw here.
        boolean small = ((CheesePressBlock) method_11010().method_26204()).isSmall();
        // A small press gets the small menu type and 4, any other press the wheel menu type and 8;
        // the access object ties the menu to this level and position.
        return new CheesePressMenu(small ? ModMenus.SMALL_PRESS : ModMenus.WHEEL_PRESS, syncId, inventory, this, data,
            class_3914.method_17392(field_11863, field_11867), small ? 4 : 8);
    }

    @Override
    public int method_5439() {
        return items.size();
    }

    @Override
    public boolean method_5442() {
        return items.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 removed = class_1262.method_5430(items, slot, amount);
        // An empty result means nothing was taken, so the entity is only marked changed when a
        // stack actually left.
        if (!removed.method_7960()) {
            method_5431();
        }
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(items, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Usable only while this entity is still the one at its position and the player is within
        // 4.0 blocks, as for the aging rack.
        return field_11863 != null
            && field_11863.method_8321(field_11867) == this
            && player.method_56093(field_11867, 4.0D);
    }

    @Override
    public void method_5448() {
        // Empties all nine slots but leaves the mode value as it is.
        items.clear();
        method_5431();
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, items, registries);
        // The mode is stored as a long under "Mode" and narrowed back to an int on load.
        tag.method_10544("Mode", data.method_17390(0));
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Clearing first keeps slots that the tag does not list empty, instead of holding stacks
        // from before the load.
        items.clear();
        class_1262.method_5429(tag, items, registries);
        // A tag with no "Mode" entry gives 0 here, so an old or new press starts at mode id 0.
        data.method_17391(0, (int) tag.method_10537("Mode"));
    }
}
