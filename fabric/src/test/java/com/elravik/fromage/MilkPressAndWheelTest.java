/*
 * Tests milk cauldrons, the souring of carried bottles, sour milk, the two mold presses, knife
 * cutting and vat shapes on a fresh server. The press tests open the menu by using the placed
 * block, move curds and a water bucket in with shift-clicks, choose a mode through the client
 * button call, and shift-click the output. Other tests read back block states, dropped item
 * entities, tool damage and the player's recipe book. All blocks are placed at `POS`, on top of
 * the stone laid in setup.
 */
package com.elravik.fromage;

import static org.junit.jupiter.api.Assertions.*;

import com.elravik.fromage.block.CheeseVatBlock;
import com.elravik.fromage.block.CheeseWheelBlock;
import com.elravik.fromage.block.entity.CheesePressBlockEntity;
import com.elravik.fromage.content.PressMode;
import com.elravik.fromage.content.VatHeat;
import com.elravik.fromage.menu.CheesePressMenu;
import com.elravik.fromage.registry.ModBlocks;
import com.elravik.fromage.registry.ModItems;
import com.elravik.fromage.util.StackData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5556;
import net.minecraft.class_636;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerActions;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MilkPressAndWheelTest {
    static final class_1268 MAIN = class_1268.field_5808;
    static final class_2338 POS = new class_2338(0, 64, 2);
    MinecraftServer server;
    class_3218 level;
    class_3222 player;
    class_1661 inventory;

    @BeforeEach
    void world() {
        FabricLauncher.load();
        server = new MinecraftServer();
        level = server.overworld();
        player = server.join("Cheesemaker");
        inventory = player.method_31548();
        level.method_8652(POS.method_10074(), class_2246.field_10340.method_9564(), 3);
    }

    /**
     * Puts `count` of the item in the main hand, uses it on `POS` and returns the cauldron's
     * level, where a plain cauldron counts as 0.
     */
    int useOnCauldron(class_1935 item, int count) {
        player.method_6122(MAIN, new class_1799(item, count));
        PlayerActions.useItemOn(player, MAIN, POS, 1);
        class_2680 state = level.method_8320(POS);
        return state.method_27852(class_2246.field_10593) ? 0 : state.method_11654(class_5556.field_27183);
    }

    @Test
    void goatMilkGoesFromBucketToBottlesAndBack() {
        level.method_8652(POS, class_2246.field_10593.method_9564(), 3);
        assertEquals(3, useOnCauldron(ModItems.GOAT_MILK_BUCKET, 1));
        assertSame(ModBlocks.GOAT_MILK_CAULDRON, level.method_8320(POS).method_26204());
        assertTrue(player.method_5998(MAIN).method_31574(class_1802.field_8550));

        // Three glass bottles take the full cauldron 3 to 2, then two more uses empty it, leaving
        // three goat milk bottles in the inventory.
        assertEquals(2, useOnCauldron(class_1802.field_8469, 3));
        PlayerActions.useItemOn(player, MAIN, POS, 1);
        PlayerActions.useItemOn(player, MAIN, POS, 1);
        assertTrue(level.method_8320(POS).method_27852(class_2246.field_10593));
        assertEquals(3, inventory.method_18861(ModItems.GOAT_MILK_BOTTLE));
        assertTrue(StackData.hasBottledTime(player.method_5998(MAIN)));

        inventory.method_5448();
        // Three goat milk bottles go back in: the empty cauldron goes to 1, then 2, then 3, and
        // three glass bottles remain.
        assertEquals(1, useOnCauldron(ModItems.GOAT_MILK_BOTTLE, 3));
        PlayerActions.useItemOn(player, MAIN, POS, 1);
        PlayerActions.useItemOn(player, MAIN, POS, 1);
        assertEquals(3, inventory.method_18861(class_1802.field_8469));
        // An empty bucket on the full cauldron empties it and hands back a goat milk bucket.
        assertEquals(0, useOnCauldron(class_1802.field_8550, 1));
        assertTrue(player.method_5998(MAIN).method_31574(ModItems.GOAT_MILK_BUCKET));
    }

    @Test
    void carriedBottleSoursAfterExactlyOneDay() {
        player.method_6122(MAIN, new class_1799(ModItems.COW_MILK_BOTTLE, 2));
        // The first tick stamps the bottled time; the jump of 23998 ticks plus each later tick is
        // expected to bring the age just short of one day, then to reach it on the next tick.
        server.tick();
        level.setGameTime(level.method_8510() + 23998);
        server.tick();
        assertTrue(player.method_5998(MAIN).method_31574(ModItems.COW_MILK_BOTTLE));
        server.tick();
        assertTrue(player.method_5998(MAIN).method_31574(ModItems.SOUR_MILK_BOTTLE));
        // The swap keeps the stack size, so both bottles sour together.
        assertEquals(2, player.method_5998(MAIN).method_7947());
    }

    @Test
    void drinkingSourMilkSwapsEffectsForHunger() {
        // The drinker starts with a 600-tick effect; after the drink it is gone and hunger is
        // applied, and a glass bottle is left.
        player.method_6092(new class_1293(class_1294.field_5909, 600));
        player.method_6122(MAIN, new class_1799(ModItems.SOUR_MILK_BOTTLE));
        assertTrue(PlayerActions.drink(player, MAIN).method_31574(class_1802.field_8469));
        assertFalse(player.method_6059(class_1294.field_5909));
        assertTrue(player.method_6059(class_1294.field_5903));
    }

    static class_1799 washedCurds(int count, VatHeat heat) {
        return StackData.withCurdHeat(new class_1799(ModItems.WASHED_MEDIUM_MESOPHILIC_COW_CURDS, count), heat);
    }

    /**
     * Using the placed press with an empty hand is expected to open its menu as the player's
     * current menu.
     */
    CheesePressMenu openPress(class_2248 press) {
        level.method_8652(POS, press.method_9564(), 3);
        PlayerActions.useItemOn(player, MAIN, POS, 1);
        return (CheesePressMenu) player.field_7512;
    }

    @Test
    void wheelPressMakesEdamUnderHeavyPressing() {
        CheesePressMenu menu = openPress(ModBlocks.WHEEL_MOLD_PRESS);
        inventory.method_5447(0, washedCurds(8, VatHeat.MEDIUM));
        inventory.method_5447(1, new class_1799(class_1802.field_8705));
        // Slot numbers assume the press slots come first with the output at 9 on the wheel press,
        // so hotbar slots 0 and 1 are menu slots 37 and 38.
        PlayerActions.click(player, 37, 0, class_1713.field_7794);
        PlayerActions.click(player, 38, 0, class_1713.field_7794);
        // Sends the button click carrying the mode id, which the menu stores as the selected mode.
        new class_636(player).method_2900(menu.field_7763, PressMode.HEAVY_PRESSING.id());
        PlayerActions.click(player, 9, 0, class_1713.field_7794);

        // Taking the output gives one young edam wheel, returns the water bucket as an empty
        // bucket and empties the press.
        assertEquals(1, inventory.method_18861(ModBlocks.cheese("young_edam_wheel").method_8389()));
        assertEquals(1, inventory.method_18861(class_1802.field_8550));
        CheesePressBlockEntity press = (CheesePressBlockEntity) level.method_8321(POS);
        assertTrue(press.method_5442());
        var registries = level.method_30349();
        // The press is rebuilt from its saved data, so the check below shows that the selected
        // mode survives saving and loading.
        var loaded = (CheesePressBlockEntity) class_2586.method_11005(POS, press.method_11010(), press.method_38242(registries), registries);
        assertEquals(PressMode.HEAVY_PRESSING, ((CheesePressMenu) loaded.createMenu(2, inventory, player)).selectedMode());
    }

    @Test
    void shiftClickedMozzarellaThatDoesNotFitIsDroppedNotLost() {
        CheesePressMenu menu = openPress(ModBlocks.SMALL_MOLD_PRESS);
        inventory.method_5447(0, StackData.withCurdHeat(new class_1799(ModItems.STRETCHABLE_THERMOPHILIC_COW_CURDS, 4), VatHeat.HIGH));
        inventory.method_5447(1, new class_1799(class_1802.field_8705));
        // On the small press the hotbar starts at 33 and the output sits at 5.
        PlayerActions.click(player, 33, 0, class_1713.field_7794);
        PlayerActions.click(player, 34, 0, class_1713.field_7794);
        new class_636(player).method_2900(menu.field_7763, PressMode.LIGHT_PRESSING.id());
        for (int slot = 0; slot < 36; slot++) {
            // Every slot is filled, slot 0 with 62, so only 2 balls fit; the result is expected to
            // be 4 balls, of which 2 go into slot 0 and 2 are dropped.
            inventory.method_5447(slot, new class_1799(ModItems.MOZZARELLA_BALL, slot == 0 ? 62 : 64));
        }
        PlayerActions.click(player, 5, 0, class_1713.field_7794);

        assertEquals(36 * 64, inventory.method_18861(ModItems.MOZZARELLA_BALL));
        assertEquals(2, dropped(ModItems.MOZZARELLA_BALL));
        assertTrue(((CheesePressBlockEntity) level.method_8321(POS)).method_5442());
    }

    @Test
    void curdSlotRefusesCurdsOfAnotherHeat() {
        CheesePressMenu menu = openPress(ModBlocks.WHEEL_MOLD_PRESS);
        // One MEDIUM curd goes into slot 0; a HIGH curd clicked into slot 1 is refused and stays
        // on the cursor.
        menu.method_34254(washedCurds(1, VatHeat.MEDIUM));
        PlayerActions.click(player, 0, 0, class_1713.field_7790);
        menu.method_34254(washedCurds(1, VatHeat.HIGH));
        PlayerActions.click(player, 1, 0, class_1713.field_7790);
        assertTrue(menu.method_7611(1).method_7677().method_7960());
        assertEquals(1, menu.method_34255().method_7947());
    }

    /**
     * Sums the counts of all dropped item entities of this item in the level.
     */
    int dropped(class_1792 item) {
        return level.entitiesOfClass(class_1542.class).stream().map(class_1542::method_6983)
                .filter(stack -> stack.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }

    @Test
    void knifeCutsCheddarAndBreaksTheRestIntoSlices() {
        level.method_8652(POS, ModBlocks.cheese("cheddar").method_9564(), 3);
        player.method_6122(MAIN, new class_1799(ModItems.CHEESE_KNIFE));
        // Two knife uses take two bites and drop a slice each; breaking the wheel drops the other
        // 6, for 8 in all and knife damage 3.
        PlayerActions.useItemOn(player, MAIN, POS, 1);
        PlayerActions.useItemOn(player, MAIN, POS, 1);
        assertEquals(2, level.method_8320(POS).method_11654(CheeseWheelBlock.BITES));
        assertEquals(2, dropped(ModItems.CHEDDAR_SLICE));
        PlayerActions.destroyBlock(player, POS);
        assertEquals(8, dropped(ModItems.CHEDDAR_SLICE));
        assertEquals(3, player.method_5998(MAIN).method_7919());
    }

    /**
     * When `turned` is set, each box goes through the same quarter turn as `rotateClockwise`; a
     * set of lists makes the comparison ignore box order.
     */
    static Set<List<Double>> boxes(class_265 shape, boolean turned) {
        Set<List<Double>> boxes = new HashSet<>();
        shape.method_1089((x0, y0, z0, x1, y1, z1) -> boxes.add(turned ? List.of(1 - z1, y0, x0, 1 - z0, y1, x1) : List.of(x0, y0, z0, x1, y1, z1)));
        return boxes;
    }

    @Test
    void eastFacingVatOutlineIsTheNorthOneTurnedClockwise() {
        class_2680 north = ModBlocks.CHEESE_VAT.method_9564();
        class_265 east = north.method_11657(CheeseVatBlock.FACING, class_2350.field_11034).method_26218(level, POS);
        assertEquals(boxes(north.method_26218(level, POS), true), boxes(east, false));
    }

    @Test
    void joiningPlayerIsNotAwardedAnotherNamespacesRecipe() {
        // A recipe from another namespace is loaded on the server but is not in the joining
        // player's recipe book.
        class_2960 other = class_2960.method_60655("othermod", "barrier_slicing");
        assertTrue(server.method_3772().method_8126().stream().anyMatch(holder -> holder.comp_1932().equals(other)));
        assertFalse(player.recipeBook().contains(other));
    }
}
