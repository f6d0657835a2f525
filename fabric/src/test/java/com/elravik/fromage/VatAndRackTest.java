/*
 * Tests the cheese vat and the aging rack on a fresh server with one player. The vat test runs the
 * whole vat sequence on a heated vat: milk, culture, rennet, cutting, draining whey and taking
 * curds. It then shows that a culture unsuited to the milk is refused with a message. The rack
 * test fills both shelves, takes an unripe wheel back by sneaking, and ticks one in-game day until
 * the upper-shelf wheel ripens. Each use sets the main hand afresh and hits the block at a chosen
 * height.
 */
package com.elravik.fromage;

import static org.junit.jupiter.api.Assertions.*;

import com.elravik.fromage.block.CheeseVatBlock;
import com.elravik.fromage.block.entity.CheeseAgingRackBlockEntity;
import com.elravik.fromage.content.CultureType;
import com.elravik.fromage.content.CurdSize;
import com.elravik.fromage.content.MilkType;
import com.elravik.fromage.content.VatHeat;
import com.elravik.fromage.content.VatVisual;
import com.elravik.fromage.registry.ModBlocks;
import com.elravik.fromage.registry.ModItems;
import com.elravik.fromage.util.StackData;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3922;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerActions;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VatAndRackTest {
    static final class_1268 MAIN = class_1268.field_5808;
    MinecraftServer server;
    class_3218 level;
    class_3222 player;

    @BeforeEach
    void world() {
        FabricLauncher.load();
        server = new MinecraftServer();
        level = server.overworld();
        player = server.join("Cheesemaker");
    }

    /**
     * A null item means an empty hand; `hitY` picks where on the block is hit, which for the rack
     * picks the shelf.
     */
    class_1799 use(class_1935 item, class_2338 pos, double hitY) {
        player.method_6122(MAIN, item == null ? class_1799.field_8037 : new class_1799(item));
        PlayerActions.useItemOn(player, MAIN, pos, hitY);
        return player.method_5998(MAIN);
    }

    String lastMessage() {
        return player.messages.getLast().text().getString();
    }

    @Test
    void vatMakesCurdsAtTheHeatOfItsRennetStep() {
        class_2338 vat = new class_2338(0, 64, 2);
        // The block under the vat has its lit property set, which is what heats the vat here.
        level.method_8652(vat.method_10074(), class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true), 3);
        level.method_8652(vat, ModBlocks.CHEESE_VAT.method_9564(), 3);

        // Each step is checked by what stays in hand: an empty bucket, nothing, a glass bottle, a
        // knife with damage 1, then a whey bucket once the vat is drained.
        assertTrue(use(class_1802.field_8103, vat, 1).method_31574(class_1802.field_8550));
        assertTrue(use(ModItems.MESOPHILIC_CULTURE, vat, 1).method_7960());
        assertTrue(use(ModItems.RENNET_BOTTLE, vat, 1).method_31574(class_1802.field_8469));
        assertEquals(1, use(ModItems.CURD_KNIFE, vat, 1).method_7919());
        assertTrue(use(class_1802.field_8550, vat, 1).method_31574(ModItems.WHEY_BUCKET));
        assertTrue(level.method_8320(vat).method_11654(CheeseVatBlock.DRAINED));

        // An empty hand takes 8 large mesophilic cow curds carrying MEDIUM heat, and the vat shows
        // EMPTY again.
        class_1799 curds = use(null, vat, 1);
        assertTrue(curds.method_31574(ModItems.curds(CurdSize.LARGE, CultureType.MESOPHILIC, MilkType.COW)));
        assertEquals(8, curds.method_7947());
        assertEquals(VatHeat.MEDIUM, StackData.getCurdHeat(curds));
        assertEquals(VatVisual.EMPTY, level.method_8320(vat).method_11654(CheeseVatBlock.CONTENTS));

        class_2338 goatVat = new class_2338(3, 64, 2);
        level.method_8652(goatVat, ModBlocks.CHEESE_VAT.method_9564(), 3);
        use(ModItems.GOAT_MILK_BUCKET, goatVat, 1);
        // Thermophilic culture is refused on goat milk, so the stack keeps its 1 and the player
        // gets the message.
        assertEquals(1, use(ModItems.THERMOPHILIC_CULTURE, goatVat, 1).method_7947());
        assertEquals("This culture does not suit this milk", lastMessage());
    }

    @Test
    void rackRipensBrieOnTheUpperShelfAfterOneDay() {
        class_2338 pos = new class_2338(0, 64, 2);
        level.method_8652(pos, ModBlocks.CHEESE_AGING_RACK.method_9564(), 3);
        CheeseAgingRackBlockEntity rack = (CheeseAgingRackBlockEntity) level.method_8321(pos);
        class_1935 unaged = ModBlocks.cheese("unaged_brie_wheel");

        // A hit at 0.6 puts the wheel on shelf index 1, shown as "Shelf 2".
        assertTrue(use(unaged, pos, 0.6).method_7960());
        assertTrue(rack.method_5438(1).method_31574(unaged.method_8389()));
        use(class_1802.field_8557, pos, 0.6);
        assertEquals("Shelf 2: 24 hours left", lastMessage());
        // Without sneaking an unripe wheel stays put and the player is told to sneak.
        use(null, pos, 0.6);
        assertEquals("Sneak to take unripe cheese", lastMessage());
        assertFalse(rack.method_5438(1).method_7960());

        // A hit at 0.2 uses the other shelf; sneaking takes that wheel back while it still carries
        // its remaining aging time.
        use(unaged, pos, 0.2);
        player.method_5660(true);
        class_1799 taken = use(null, pos, 0.2);
        assertTrue(taken.method_31574(unaged.method_8389()) && StackData.hasAgingRemaining(taken));
        player.method_5660(false);

        // After 24000 ticks the upper wheel has ripened into brie, and taking it leaves the rack
        // empty.
        for (int tick = 0; tick < 24000; tick++) {
            server.tick();
        }
        assertTrue(use(null, pos, 0.6).method_31574(ModBlocks.cheese("brie").method_8389()));
        assertTrue(rack.method_5442());
    }
}
