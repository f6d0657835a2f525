/*
 * Checks the mod's Fabric wiring: registries and client registrations, goat milking, calf stomach
 * drops, the joining player's recipe book and the tooltip lines. The server and player are built
 * once in start and shared by all tests, so each interaction first resets the main hand to
 * field_8550. The drop test builds its own server, so its item count starts from nothing.
 */
package com.elravik.fromage.fabric;

import static org.junit.jupiter.api.Assertions.*;

import com.elravik.fromage.client.render.CheeseVatRenderer;
import com.elravik.fromage.registry.ModBlockEntities;
import com.elravik.fromage.registry.ModBlocks;
import com.elravik.fromage.registry.ModItems;
import com.elravik.fromage.registry.ModMenus;
import com.elravik.fromage.registry.ModParticles;
import com.elravik.fromage.util.StackData;

import java.util.List;

import net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager;
import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1430;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_5616;
import net.minecraft.class_5819;
import net.minecraft.class_6053;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerActions;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricWiringTest {
    static MinecraftServer server;
    static class_3222 player;

    @BeforeAll
    static void start() {
        FabricLauncher.load();
        server = new MinecraftServer();
        player = server.join("Tester");
    }

    @Test
    void loadingRegistersContentAndClientSide() {
        assertEquals(ModItems.CALF_STOMACH, class_7923.field_41178.method_10223(class_2960.method_60655("fromage", "calf_stomach")));
        assertNotNull(class_7923.field_41181.method_10221(ModBlockEntities.CHEESE_VAT));
        assertNotNull(class_7923.field_41187.method_10221(ModMenus.WHEEL_PRESS));
        // Client parts: both menus' screens, the rack renderer, the bubble particle, the rack's
        // render layer and the heating tray model.
        assertTrue(class_3929.has(ModMenus.SMALL_PRESS) && class_3929.has(ModMenus.WHEEL_PRESS));
        assertTrue(class_5616.PROVIDERS.containsKey(ModBlockEntities.CHEESE_AGING_RACK));
        assertNotNull(class_310.method_1551().particleEngine.provider(ModParticles.MILK_BUBBLE_POP));
        assertEquals(class_1921.method_23581(), class_1921.BY_BLOCK.get(ModBlocks.CHEESE_AGING_RACK));
        assertNotNull(((FabricBakedModelManager) class_310.method_1551().modelManager).getModel(CheeseVatRenderer.HEATING_TRAY_MODEL));
    }

    @Test
    void emptyBucketMilksAnAdultGoatOnly() {
        class_6053 goat = new class_6053(server.overworld());
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
        PlayerActions.interact(player, goat, class_1268.field_5808);
        assertTrue(player.method_5998(class_1268.field_5808).method_31574(ModItems.GOAT_MILK_BUCKET));

        class_6053 kid = new class_6053(server.overworld());
        // The same interaction on this second goat must leave the item in the hand unchanged.
        kid.method_7217(true);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
        PlayerActions.interact(player, kid, class_1268.field_5808);
        assertTrue(player.method_5998(class_1268.field_5808).method_31574(class_1802.field_8550));
    }

    @Test
    void onlyAdultCowsDropCalfStomachs() {
        long seed = 0;
        while (class_5819.method_43049(seed).method_43057() >= 0.15F) seed++;
        // A fresh server keeps drops from other tests out of the count.
        MinecraftServer world = new MinecraftServer();
        class_1430 calf = new class_1430(world.overworld());
        calf.method_7217(true);
        calf.method_59922().method_43052(seed);
        PlayerActions.die(calf);
        assertEquals(0, stomachs(world));
        class_1430 cow = new class_1430(world.overworld());
        cow.method_59922().method_43052(seed);
        PlayerActions.die(cow);
        assertEquals(1, stomachs(world));
    }

    private static long stomachs(MinecraftServer world) {
        // Counts item entities on the ground holding calf stomachs.
        return world.overworld().entitiesOfClass(class_1542.class).stream()
                .filter(item -> item.method_6983().method_31574(ModItems.CALF_STOMACH)).count();
    }

    @Test
    void joiningPlayerGetsOnlyTheModsRecipes() {
        assertTrue(player.recipeBook().contains(class_2960.method_60655("fromage", "brie_slicing")));
        // Every recipe-book id must be in the fromage namespace.
        assertTrue(player.recipeBook().stream().allMatch(id -> id.toString().startsWith("fromage:")));
    }

    @Test
    void tooltipAddsMilkAndAgingLines() {
        class_1799 bottle = new class_1799(ModItems.COW_MILK_BOTTLE);
        StackData.setAgingRemaining(bottle, 1500);
        List<class_2561> lines = PlayerActions.tooltip(bottle);
        List<String> text = lines.stream().map(class_2561::getString).toList();
        // containsAll is checked first, because an indexOf of -1 for a missing line would pass the
        // order check below.
        assertTrue(text.containsAll(List.of("Sours in 20:00", "Aging: 2 hours left")), text.toString());
        assertTrue(text.indexOf("Sours in 20:00") < text.indexOf("Aging: 2 hours left"));
    }
}
