/*
 * Registers the mod's blocks while the class initializes: three milk cauldrons with no items, the
 * vat, two presses and the aging rack, and then, from the static block, the finished and
 * aging-stage cheese blocks. Each block is registered at once, but its item is only recorded in
 * BLOCK_ITEMS. registerBlockItems later registers those items through ModItems.registerLate.
 * Cheese blocks also go into CHEESES, so other code can look them up by id with cheese() or take a
 * copy with cheeseBlocks().
 */
package com.elravik.fromage.registry;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.block.CheeseAgingRackBlock;
import com.elravik.fromage.block.CheesePressBlock;
import com.elravik.fromage.block.CheeseVatBlock;
import com.elravik.fromage.block.CheeseWheelBlock;
import com.elravik.fromage.block.UnagedCheeseBlock;
import com.elravik.fromage.content.CheeseShape;
import com.elravik.fromage.interaction.MilkCauldronInteractions;
import com.elravik.fromage.platform.Services;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5556;
import net.minecraft.class_7923;

public final class ModBlocks {
    /**
     * Holds what registerBlockItems needs to build a deferred block item: the block and its
     * maximum stack size.
     */
    private record BlockItemDefinition(class_2248 block, int stackSize) {
    }

    /**
     * Both maps must be declared above the block fields, because static initializers run in text
     * order and register() writes into BLOCK_ITEMS; declared lower, they would still be null when
     * the first block registers. LinkedHashMap keeps insertion order, so block items are later
     * registered in the order their blocks were declared.
     */
    private static final Map<String, class_2248> CHEESES = new LinkedHashMap<>();
    private static final Map<String, BlockItemDefinition> BLOCK_ITEMS = new LinkedHashMap<>();

    /**
     * The cauldrons go through registerBlockOnly, so none of them gets a block item; the three
     * differ only in the MilkCauldronInteractions set passed in.
     */
    public static final class_2248 COW_MILK_CAULDRON = registerBlockOnly(
        "cow_milk_cauldron",
        new class_5556(
            class_1959.class_1963.field_9384,
            MilkCauldronInteractions.COW,
            class_4970.class_2251.method_9630(class_2246.field_10593)
        )
    );
    public static final class_2248 GOAT_MILK_CAULDRON = registerBlockOnly(
        "goat_milk_cauldron",
        new class_5556(
            class_1959.class_1963.field_9384,
            MilkCauldronInteractions.GOAT,
            class_4970.class_2251.method_9630(class_2246.field_10593)
        )
    );
    public static final class_2248 SHEEP_MILK_CAULDRON = registerBlockOnly(
        "sheep_milk_cauldron",
        new class_5556(
            class_1959.class_1963.field_9384,
            MilkCauldronInteractions.SHEEP,
            class_4970.class_2251.method_9630(class_2246.field_10593)
        )
    );

    public static final CheeseVatBlock CHEESE_VAT = register(
        "cheese_vat",
        new CheeseVatBlock(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15987)
            .method_9632(3.5f)
            .method_9626(class_2498.field_27204)
            .method_22488()),
        1
    );
    /**
     * The two presses have identical settings and differ only in the boolean passed to
     * CheesePressBlock, which is true for the small mold press.
     */
    public static final CheesePressBlock SMALL_MOLD_PRESS = register(
        "small_mold_press",
        new CheesePressBlock(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15996)
            .method_9632(2.5f)
            .method_9626(class_2498.field_11547)
            .method_22488(), true),
        1
    );
    public static final CheesePressBlock WHEEL_MOLD_PRESS = register(
        "wheel_mold_press",
        new CheesePressBlock(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15996)
            .method_9632(2.5f)
            .method_9626(class_2498.field_11547)
            .method_22488(), false),
        1
    );
    public static final CheeseAgingRackBlock CHEESE_AGING_RACK = register(
        "cheese_aging_rack",
        new CheeseAgingRackBlock(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15996)
            .method_9632(2.0f)
            .method_9626(class_2498.field_11547)
            .method_22488()),
        1
    );

    private ModBlocks() {
    }

    public static void register() {
    }

    /**
     * Calling this static method initializes the class first, so BLOCK_ITEMS already holds every
     * block from the fields and the static block. Each entry becomes a class_1747 for its block
     * with the recorded stack size, registered under the block's id, so a block and its item share
     * one name.
     */
    public static void registerBlockItems() {
        for (Map.Entry<String, BlockItemDefinition> entry : BLOCK_ITEMS.entrySet()) {
            BlockItemDefinition definition = entry.getValue();
            ModItems.registerLate(
                entry.getKey(),
                new class_1747(definition.block(), new class_1792.class_1793().method_7889(definition.stackSize()))
            );
        }
    }

    /**
     * Registers the block now and queues its item under the same id, then returns the block with
     * its own subtype so fields can keep that type.
     */
    private static <T extends class_2248> T register(String id, T block, int stackSize) {
        registerBlockOnly(id, block);
        BLOCK_ITEMS.put(id, new BlockItemDefinition(block, stackSize));
        return block;
    }

    /**
     * Wraps the id with Fromage.id and hands it, with the registry class_7923.field_41175, to the
     * platform service, returning what that call returns.
     */
    private static <T extends class_2248> T registerBlockOnly(String id, T block) {
        return Services.PLATFORM.register(class_7923.field_41175, Fromage.id(id), block);
    }

    /**
     * Finished and aging-stage cheeses are both found here; any id not registered through
     * registerFinished or registerAgingStage, such as cheese_vat, throws IllegalArgumentException
     * rather than returning null.
     */
    public static class_2248 cheese(String id) {
        class_2248 block = CHEESES.get(id);
        if (block == null) {
            throw new IllegalArgumentException("Unknown cheese block: " + id);
        }

        return block;
    }

    /**
     * Returns an unmodifiable snapshot; Map.copyOf does not keep the insertion order of CHEESES,
     * so callers cannot rely on iteration order.
     */
    public static Map<String, class_2248> cheeseBlocks() {
        return Map.copyOf(CHEESES);
    }

    /**
     * Shorthand for the usual case, where legacySmallShape is false.
     */
    private static void registerFinished(String id, CheeseShape shape, float saturation) {
        registerFinished(id, shape, saturation, false);
    }

    /**
     * Finished cheeses go through register, so each also gets a block item stacking to 16; the
     * constant 3 and the saturation are passed to CheeseWheelBlock unchanged.
     */
    private static void registerFinished(String id, CheeseShape shape, float saturation, boolean legacySmallShape) {
        CHEESES.put(id, register(
            id,
            new CheeseWheelBlock(
                class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16010)
                    .method_9632(0.5f)
                    .method_9626(class_2498.field_11543)
                    .method_22488(),
                shape,
                3,
                saturation,
                legacySmallShape
            ),
            16
        ));
    }

    /**
     * Aging stages use the same settings and stack size as finished cheeses, but they build an
     * UnagedCheeseBlock that takes only the shape and no saturation.
     */
    private static void registerAgingStage(String id, CheeseShape shape) {
        CHEESES.put(id, register(
            id,
            new UnagedCheeseBlock(
                class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16010)
                    .method_9632(0.5f)
                    .method_9626(class_2498.field_11543)
                    .method_22488(),
                shape
            ),
            16
        ));
    }

    static {
        // Runs after all the field initializers above, so the vat, presses and rack are queued in
        // BLOCK_ITEMS before any cheese. Each aging stage is listed directly before the finished
        // cheese sharing its name, so in item order young_edam_wheel and waxed_edam_wheel come
        // right before edam.
        registerFinished("fresh_cheese", CheeseShape.SMALL, 0.25f);
        registerAgingStage("unaged_brie_wheel", CheeseShape.BIG);
        registerFinished("brie", CheeseShape.BIG, 0.35f);
        registerAgingStage("unaged_camembert", CheeseShape.SMALL);
        registerFinished("camembert", CheeseShape.SMALL, 0.35f);
        registerAgingStage("young_gouda_wheel", CheeseShape.BIG);
        registerFinished("gouda", CheeseShape.BIG, 0.45f);
        registerAgingStage("young_edam_wheel", CheeseShape.BIG);
        registerAgingStage("waxed_edam_wheel", CheeseShape.BIG);
        registerFinished("edam", CheeseShape.BIG, 0.4f);
        registerAgingStage("fresh_cheddar_wheel", CheeseShape.BIG);
        registerAgingStage("waxed_cheddar_wheel", CheeseShape.BIG);
        registerFinished("cheddar", CheeseShape.BIG, 0.5f);
        registerFinished("mozzarella", CheeseShape.ROUND, 0.3f);
        registerAgingStage("fresh_parmesan_wheel", CheeseShape.BIG);
        registerFinished("parmesan", CheeseShape.BIG, 0.6f);
        registerAgingStage("fresh_blue_cheese_wheel", CheeseShape.BIG);
        registerAgingStage("pierced_blue_cheese_wheel", CheeseShape.BIG);
        registerFinished("blue_cheese", CheeseShape.BIG, 0.45f);
        registerFinished("goat_cheese", CheeseShape.SMALL, 0.30f);
        registerAgingStage("young_goat_feta", CheeseShape.SMALL);
        registerFinished("goat_feta", CheeseShape.SMALL, 0.35f);
        registerAgingStage("fresh_herbed_goat_cheese", CheeseShape.SMALL);
        registerFinished("herbed_goat_cheese", CheeseShape.SMALL, 0.40f);
        registerAgingStage("young_feta", CheeseShape.SMALL);
        registerFinished("feta", CheeseShape.SMALL, 0.35f);
        registerAgingStage("fresh_pecorino_wheel", CheeseShape.BIG);
        registerFinished("pecorino", CheeseShape.BIG, 0.55f);
        registerAgingStage("fresh_sheep_blue_cheese_wheel", CheeseShape.BIG);
        registerAgingStage("pierced_sheep_blue_cheese_wheel", CheeseShape.BIG);
        registerFinished("sheep_blue_cheese", CheeseShape.BIG, 0.50f);
        registerAgingStage("young_manchego_wheel", CheeseShape.BIG);
        registerFinished("manchego", CheeseShape.BIG, 0.50f);
        // Brunost is the only cheese registered with legacySmallShape set to true.
        registerFinished("brunost", CheeseShape.SMALL, 0.45f, true);
    }
}
