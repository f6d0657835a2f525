/*
 * Checks the mod's client side: the small press screen's layout and mode click, the aging rack and
 * vat renderers, and the bubble particles of a hot milk vat. Before every test, join builds a new
 * server, a server player named "Viewer", the client and its level, in that order, because
 * client.join needs the player. The press is placed in the server's overworld, since opening its
 * screen goes through a server-side use. The rack and vat are placed in the client level, where
 * their renderers and ticks are driven directly.
 */
package com.elravik.fromage.client;

import static org.junit.jupiter.api.Assertions.*;

import com.elravik.fromage.block.CheeseAgingRackBlock;
import com.elravik.fromage.block.CheeseVatBlock;
import com.elravik.fromage.block.entity.CheeseAgingRackBlockEntity;
import com.elravik.fromage.block.entity.CheeseVatBlockEntity;
import com.elravik.fromage.client.particle.MilkBubblePopParticle;
import com.elravik.fromage.client.render.CheeseVatRenderer;
import com.elravik.fromage.client.screen.CheesePressScreen;
import com.elravik.fromage.content.PressMode;
import com.elravik.fromage.content.VatVisual;
import com.elravik.fromage.menu.CheesePressMenu;
import com.elravik.fromage.registry.ModBlockEntities;
import com.elravik.fromage.registry.ModBlocks;

import java.util.List;

import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.class_1087;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3922;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5616;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerActions;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientSideTest {
    /**
     * Every test works at this position; the bubble test's bounds come from it (x 0 gives 0.25 to
     * 0.75, z 2 gives 2.25 to 2.75, y 64 gives 64.817).
     */
    final class_2338 pos = new class_2338(0, 64, 2);
    MinecraftServer server;
    class_3222 player;
    class_310 client;
    class_638 level;

    @BeforeEach
    void join() {
        // Runs again for each test, before the server is built.
        FabricLauncher.load();
        server = new MinecraftServer();
        player = server.join("Viewer");
        client = class_310.method_1551();
        level = client.join(player);
    }

    @Test
    void smallPressScreenDrawsFramesAndButtonsAndSendsTheClickedMode() {
        server.overworld().method_8652(pos, ModBlocks.SMALL_MOLD_PRESS.method_9564(), 3);
        PlayerActions.useItemOn(player, class_1268.field_5808, pos, 0.5);
        // Using the press opens this screen on the client; any other screen here fails the cast.
        CheesePressScreen screen = (CheesePressScreen) client.screen;
        class_332 graphics = new class_332();
        screen.method_25394(graphics, 0, 0, 0);

        // The first blit is taken as the panel, and its top-left corner is the origin for every
        // later offset, so the checks hold wherever the screen is placed.
        class_332.Drawn panel = graphics.drawn("blit").get(0);
        int left = panel.x1(), top = panel.y1();
        assertEquals(List.of(216, 228), List.of(panel.x2() - left, panel.y2() - top));
        // Frames are fills in this one colour, listed as x and y offsets from the panel plus
        // width, in draw order: a 2x2 grid 18 apart at 37 and 55, then two single frames at height
        // 46.
        List<List<Integer>> frames = graphics.drawn("fill").stream().filter(d -> d.color() == 0xFF372619)
                .map(d -> List.of(d.x1() - left, d.y1() - top, d.x2() - d.x1())).toList();
        assertEquals(List.of(List.of(37, 37, 18), List.of(55, 37, 18), List.of(37, 55, 18), List.of(55, 55, 18),
                List.of(127, 46, 18), List.of(179, 46, 18)), frames);
        // The three buttons are picked out by their 54-pixel width; only the first is drawn in the
        // lighter colour.
        List<Integer> buttons = graphics.drawn("fill").stream().filter(d -> d.x2() - d.x1() == 54)
                .map(class_332.Drawn::color).toList();
        assertEquals(List.of(0xFFF2D06B, 0xFF8B6A42, 0xFF8B6A42), buttons);
        assertTrue(graphics.drawn("text").stream().anyMatch(d -> d.what().equals("Heavy")));

        // Sounds are counted before the click, so the later check sees only the sound the click
        // adds.
        int sounds = client.method_1483().played.size();
        // The point is left + 143, top + 83: one pixel inside the third button, if buttons start
        // at 18 and are 62 apart. The mode must then be set on the player's open menu.
        assertTrue(screen.method_25402(left + 18 + 2 * 62 + 1, top + 82 + 1, 0));
        assertEquals(PressMode.HEAVY_PRESSING, ((CheesePressMenu) player.field_7512).selectedMode());
        assertEquals(sounds + 1, client.method_1483().played.size());
    }

    @Test
    void rackDrawsBrieOnTheUpperShelfTurnedToItsFacing() {
        level.method_8652(pos, ModBlocks.CHEESE_AGING_RACK.method_9564().method_11657(CheeseAgingRackBlock.FACING, class_2350.field_11034), 3);
        CheeseAgingRackBlockEntity rack = (CheeseAgingRackBlockEntity) level.method_8321(pos);
        // Slot 1 is the slot the test name calls the upper shelf.
        rack.method_5447(1, new class_1799(ModBlocks.cheese("brie")));
        class_4597 buffers = new class_4597();
        class_5616.create(ModBlockEntities.CHEESE_AGING_RACK).method_3569(rack, 0, new class_4587(), buffers, 15, 0);

        assertEquals(1, buffers.drawn.size());
        class_4597.Drawn brie = buffers.drawn.get(0);
        assertEquals(ModBlocks.cheese("brie").method_9564().method_11657(class_2741.field_12481, class_2350.field_11043), brie.what());
        // The footprint centre (0.5, 0, 0.5) must stay centred across and sit 0.53125 up.
        Vector3f centre = brie.pose().transformPosition(new Vector3f(0.5F, 0, 0.5F));
        assertEquals(0, centre.distance(0.5F, 0.53125F, 0.5F), 1e-5);
        // Local +z must come out as (0.72, 0, 0): turned onto +x and scaled by 0.72.
        Vector3f front = brie.pose().transformDirection(new Vector3f(0, 0, 1));
        assertEquals(0, front.distance(0.72F, 0, 0), 1e-5);
    }

    @Test
    void vatDrawsTheHeatingTrayOverCampfiresAndLavaOnly() {
        class_2680 campfire = class_2246.field_17350.method_9564();
        // Four blocks go under the vat: lit and unlit campfires, field_10164 and field_10092. Only
        // field_10092 expects nothing drawn.
        for (class_2680 below : List.of(campfire.method_11657(class_3922.field_17352, true), campfire.method_11657(class_3922.field_17352, false),
                class_2246.field_10164.method_9564(), class_2246.field_10092.method_9564())) {
            // The block below goes down first, then the vat, so the renderer meets the current
            // block under it.
            level.method_8652(pos.method_10074(), below, 3);
            level.method_8652(pos, ModBlocks.CHEESE_VAT.method_9564(), 3);
            class_4597 buffers = new class_4597();
            class_5616.create(ModBlockEntities.CHEESE_VAT).method_3569((CheeseVatBlockEntity) level.method_8321(pos), 0, new class_4587(), buffers, 15, 0);
            if (below.method_27852(class_2246.field_10092)) {
                assertTrue(buffers.drawn.isEmpty());
                continue;
            }
            // The state's text names the case that failed.
            assertEquals(1, buffers.drawn.size(), below.toString());
            class_4597.Drawn tray = buffers.drawn.get(0);
            assertEquals(CheeseVatRenderer.HEATING_TRAY_MODEL, ((class_1087) tray.what()).location().id());
            // A translation of (0, -1, 0) puts the tray one block down, in the space of the block
            // below.
            assertEquals(0, tray.pose().getTranslation(new Vector3f()).distance(0, -1, 0), 1e-6);
        }
    }

    @Test
    void hotCowMilkVatPopsBubblesOnTheClient() {
        level.method_8652(pos.method_10074(), class_2246.field_10164.method_9564(), 3);
        level.method_8652(pos, ModBlocks.CHEESE_VAT.method_9564().method_11657(CheeseVatBlock.CONTENTS, VatVisual.COW_MILK), 3);
        // Ticks the client level until the first particle appears, at most 200 times. If none
        // appears, get(0) throws.
        for (int tick = 0; tick < 200 && client.particleEngine.particles.isEmpty(); tick++) {
            level.tick();
        }
        class_703 bubble = client.particleEngine.particles.get(0);
        assertInstanceOf(MilkBubblePopParticle.class, bubble);
        // x and z must fall in the middle half of the vat's column.
        assertTrue(bubble.x() >= 0.25 && bubble.x() <= 0.75 && bubble.z() >= 2.25 && bubble.z() <= 2.75);
        assertEquals(64.817, bubble.y(), 1e-9);
        assertEquals("fromage:milk_bubble_pop", ((MilkBubblePopParticle) bubble).sprite().name().toString());
    }
}
