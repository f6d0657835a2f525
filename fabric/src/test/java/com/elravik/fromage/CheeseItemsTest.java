/*
 * Runs cheese wheels and cheese items on a fresh server with one joined player. The tests cover
 * eating a wheel, piercing a blue wheel with the needle whether it is placed or held, heat lines
 * in curd tooltips, the heat each curd gets in the creative tab, and slicing a wheel with a knife
 * in the crafting grid. Each test places blocks itself and reads the results back from the level,
 * the player or the grid.
 */
package com.elravik.fromage;

import static org.junit.jupiter.api.Assertions.*;

import com.elravik.fromage.block.CheeseWheelBlock;
import com.elravik.fromage.content.CultureType;
import com.elravik.fromage.content.CurdSize;
import com.elravik.fromage.content.MilkType;
import com.elravik.fromage.content.VatHeat;
import com.elravik.fromage.registry.ModBlocks;
import com.elravik.fromage.registry.ModItemGroups;
import com.elravik.fromage.registry.ModItems;
import com.elravik.fromage.util.StackData;

import java.util.List;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerActions;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CheeseItemsTest {
    static final class_1268 MAIN = class_1268.field_5808;
    class_3218 level;
    class_3222 player;

    @BeforeEach
    void world() {
        // A new server and player are made before every test, so no block, hunger or inventory
        // state carries over from one test to the next.
        FabricLauncher.load();
        MinecraftServer server = new MinecraftServer();
        level = server.overworld();
        player = server.join("Taster");
    }

    class_2338 place(String cheese) {
        // The wheel goes on a stone block, facing east, so facing-keeping changes can be checked
        // against a known value.
        class_2338 pos = new class_2338(0, 64, 2);
        level.method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
        level.method_8652(pos, ModBlocks.cheese(cheese).method_9564().method_11657(class_2741.field_12481, class_2350.field_11034), 3);
        return pos;
    }

    @Test
    void wheelFeedsOnlyAHungryPlayer() {
        class_2338 pos = place("brie");
        // At food level 10 one bite brings the player to 13 and sets the bite count to 1.
        player.method_7344().method_7580(10);
        assertEquals(class_1269.field_5812, PlayerActions.useItemOn(player, MAIN, pos, 1));
        assertEquals(13, player.method_7344().method_7586());
        assertEquals(1, level.method_8320(pos).method_11654(CheeseWheelBlock.BITES));

        // At a full 20 the use passes and no bite is taken.
        player.method_7344().method_7580(20);
        assertEquals(class_1269.field_5811, PlayerActions.useItemOn(player, MAIN, pos, 1));
        assertEquals(1, level.method_8320(pos).method_11654(CheeseWheelBlock.BITES));
    }

    @Test
    void needlePiercesFreshBlueWheelPlacedOrHeld() {
        class_2338 pos = place("fresh_blue_cheese_wheel");
        player.method_6122(MAIN, new class_1799(ModItems.CHEESE_NEEDLE));
        PlayerActions.useItemOn(player, MAIN, pos, 1);
        assertSame(ModBlocks.cheese("pierced_blue_cheese_wheel"), level.method_8320(pos).method_26204());
        assertEquals(class_2350.field_11034, level.method_8320(pos).method_11654(class_2741.field_12481));

        // A fresh blue wheel held in the off hand is pierced by using the needle in the main hand;
        // two uses in all leave the needle with damage 2.
        player.method_6122(class_1268.field_5810, new class_1799(ModBlocks.cheese("fresh_blue_cheese_wheel")));
        PlayerActions.useItem(player, MAIN);
        assertTrue(player.method_5998(class_1268.field_5810).method_31574(ModBlocks.cheese("pierced_blue_cheese_wheel").method_8389()));
        assertEquals(2, player.method_5998(MAIN).method_7919());
    }

    @Test
    void curdsShowTheirHeatAndTheTabGivesDefaultHeats() {
        class_1792 mediumCow = ModItems.curds(CurdSize.MEDIUM, CultureType.MESOPHILIC, MilkType.COW);
        // Curds with a set heat name it in their tooltip, and curds without one show "unknown".
        assertTrue(lines(StackData.withCurdHeat(new class_1799(mediumCow), VatHeat.HIGH)).contains("Heat: High Heat"));
        assertTrue(lines(new class_1799(mediumCow)).contains("Heat: unknown"));

        // The tab holds exactly one stack per mod item; large curds get LOW, medium MEDIUM, small
        // thermophilic HIGH, and non-curd items NONE.
        List<class_1799> tab = ModItemGroups.FROMAGE.method_47313();
        assertEquals(ModItems.allItems().size(), tab.size());
        assertEquals(VatHeat.LOW, heatInTab(tab, ModItems.curds(CurdSize.LARGE, CultureType.MESOPHILIC, MilkType.COW)));
        assertEquals(VatHeat.MEDIUM, heatInTab(tab, mediumCow));
        assertEquals(VatHeat.HIGH, heatInTab(tab, ModItems.curds(CurdSize.SMALL, CultureType.THERMOPHILIC, MilkType.SHEEP)));
        assertEquals(VatHeat.MEDIUM, heatInTab(tab, ModItems.CHEDDARED_MESOPHILIC_COW_CURDS));
        assertEquals(VatHeat.HIGH, heatInTab(tab, ModItems.RICOTTA_CURDS));
        assertEquals(VatHeat.NONE, heatInTab(tab, ModItems.CHEESE_KNIFE));
    }

    static List<String> lines(class_1799 stack) {
        return PlayerActions.tooltip(stack).stream().map(line -> line.getString()).toList();
    }

    static VatHeat heatInTab(List<class_1799> tab, class_1792 item) {
        // Throws if the item has no stack in the tab, which fails the test.
        return StackData.getCurdHeat(tab.stream().filter(stack -> stack.method_31574(item)).findFirst().orElseThrow());
    }

    @Test
    void knifeSlicesAWheelInTheGridAndComesBackWorn() {
        class_1799 brie = new class_1799(ModBlocks.cheese("brie"));
        class_1799 e = class_1799.field_8037;
        // The wheel goes in slot 0 and the knife in the centre slot 4 of a 3x3 grid.
        class_1799[] grid = {brie, e, e, e, new class_1799(ModItems.CHEESE_KNIFE), e, e, e, e};
        class_1799 result = PlayerActions.craft(player, 3, 3, grid);
        assertTrue(result.method_31574(ModItems.BRIE_SLICE));
        // One wheel gives 8 slices; the wheel is used up and the knife stays with one point of
        // damage.
        assertEquals(8, result.method_7947());
        assertTrue(grid[0].method_7960());
        assertTrue(grid[4].method_31574(ModItems.CHEESE_KNIFE));
        assertEquals(1, grid[4].method_7919());

        class_1799 wheels = new class_1799(ModBlocks.cheese("brie"));
        // Two wheels without a knife match nothing, so the result is empty and the first stack
        // keeps its count of 1.
        assertTrue(PlayerActions.craft(player, 2, 1, wheels, new class_1799(ModBlocks.cheese("brie"))).method_7960());
        assertEquals(1, wheels.method_7947());
    }
}
