/*
 * Registers the mod's items while the class initializes and keeps two tables: ALL, every item in
 * registration order, and CURDS, the base curd item for each valid size, culture and milk. Each
 * item goes through register, which passes it to the platform service and appends it to ALL.
 * ModBlocks adds its block items later through registerLate, so those land after every item
 * declared here. The lookup methods return copies of these tables and map curds to the vat heat
 * used for creative-tab stacks.
 */
package com.elravik.fromage.registry;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.content.CultureType;
import com.elravik.fromage.content.CurdSize;
import com.elravik.fromage.content.MilkType;
import com.elravik.fromage.content.VatHeat;
import com.elravik.fromage.item.CheeseKnifeItem;
import com.elravik.fromage.item.CheeseNeedleItem;
import com.elravik.fromage.item.CurdItem;
import com.elravik.fromage.item.CurdKnifeItem;
import com.elravik.fromage.item.MilkBottleItem;
import com.elravik.fromage.item.RennetBottleItem;
import com.elravik.fromage.item.SourMilkBottleItem;
import com.elravik.fromage.platform.Services;
import com.elravik.fromage.util.StackData;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1805;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

public final class ModItems {
    /**
     * Identifies one base curd item. id() joins the three enum ids, so ids s, c and m give
     * s_c_m_curds, which is that item's registry name. As a record, keys with equal components are
     * equal, and curds() relies on this for lookup.
     */
    public record CurdKey(CurdSize size, CultureType culture, MilkType milk) {
        public String id() {
            return size.id() + "_" + culture.id() + "_" + milk.id() + "_curds";
        }
    }

    /**
     * Declared before every item field, because static initializers run in text order and register
     * appends to ALL; declared later, the list would still be null on the first call.
     */
    private static final List<class_1792> ALL = new ArrayList<>();
    private static final Map<CurdKey, class_1792> CURDS = new LinkedHashMap<>();

    /**
     * Milk buckets and milk bottles each stack to one.
     */
    public static final class_1792 GOAT_MILK_BUCKET = register(
        "goat_milk_bucket",
        new class_1805(new class_1792.class_1793().method_7889(1))
    );
    public static final class_1792 SHEEP_MILK_BUCKET = register(
        "sheep_milk_bucket",
        new class_1805(new class_1792.class_1793().method_7889(1))
    );
    public static final MilkBottleItem COW_MILK_BOTTLE = register(
        "cow_milk_bottle",
        new MilkBottleItem(new class_1792.class_1793().method_7889(1))
    );
    public static final MilkBottleItem GOAT_MILK_BOTTLE = register(
        "goat_milk_bottle",
        new MilkBottleItem(new class_1792.class_1793().method_7889(1))
    );
    public static final MilkBottleItem SHEEP_MILK_BOTTLE = register(
        "sheep_milk_bottle",
        new MilkBottleItem(new class_1792.class_1793().method_7889(1))
    );
    /**
     * Sour milk and rennet bottles stack to 16 and pass class_1802.field_8469 to method_7896,
     * while the whey buckets pass class_1802.field_8550.
     */
    public static final SourMilkBottleItem SOUR_MILK_BOTTLE = register(
        "sour_milk_bottle",
        new SourMilkBottleItem(new class_1792.class_1793().method_7889(16).method_7896(class_1802.field_8469))
    );
    public static final class_1792 FRESH_CULTURE = register("fresh_culture", new class_1792(new class_1792.class_1793()));
    public static final class_1792 MESOPHILIC_CULTURE = register("mesophilic_culture", new class_1792(new class_1792.class_1793()));
    public static final class_1792 THERMOPHILIC_CULTURE = register("thermophilic_culture", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BLUE_MOLD_CULTURE = register("blue_mold_culture", new class_1792(new class_1792.class_1793()));
    public static final class_1792 WHITE_MOLD_COATING = register("white_mold_coating", new class_1792(new class_1792.class_1793()));
    public static final RennetBottleItem RENNET_BOTTLE = register(
        "rennet_bottle",
        new RennetBottleItem(new class_1792.class_1793().method_7889(16).method_7896(class_1802.field_8469))
    );
    public static final class_1792 CALF_STOMACH = register("calf_stomach", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SALT = register("salt", new class_1792(new class_1792.class_1793()));
    public static final class_1792 HERB_MIX = register("herb_mix", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CHEESE_WAX = register("cheese_wax", new class_1792(new class_1792.class_1793()));
    public static final class_1792 WHEY_BUCKET = register(
        "whey_bucket",
        new class_1792(new class_1792.class_1793().method_7889(1).method_7896(class_1802.field_8550))
    );
    public static final class_1792 DILUTED_WHEY_BUCKET = register(
        "diluted_whey_bucket",
        new class_1792(new class_1792.class_1793().method_7889(1).method_7896(class_1802.field_8550))
    );
    public static final class_1792 MOZZARELLA_BALL = register(
        "mozzarella_ball",
        new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175()
            .method_19238(3)
            .method_19237(0.3f)
            .method_19242()))
    );
    public static final class_1792 RICOTTA = register(
        "ricotta",
        new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175()
            .method_19238(2)
            .method_19237(0.25f)
            .method_19242()))
    );
    /**
     * Ricotta curds and brunost mixture are CurdItems that intendedHeats maps to HIGH, but they
     * are not in CURDS, so curds() never returns them.
     */
    public static final class_1792 RICOTTA_CURDS = register("ricotta_curds", new CurdItem(new class_1792.class_1793()));
    public static final class_1792 BRUNOST_MIXTURE = register("brunost_mixture", new CurdItem(new class_1792.class_1793()));
    /**
     * Each slice uses the same saturation as its cheese block in ModBlocks; for example,
     * brie_slice and brie both use 0.35.
     */
    public static final class_1792 FRESH_CHEESE_SLICE = slice("fresh_cheese_slice", 0.25f);
    public static final class_1792 BRIE_SLICE = slice("brie_slice", 0.35f);
    public static final class_1792 CAMEMBERT_SLICE = slice("camembert_slice", 0.35f);
    public static final class_1792 GOUDA_SLICE = slice("gouda_slice", 0.45f);
    public static final class_1792 EDAM_SLICE = slice("edam_slice", 0.40f);
    public static final class_1792 CHEDDAR_SLICE = slice("cheddar_slice", 0.50f);
    public static final class_1792 PARMESAN_SLICE = slice("parmesan_slice", 0.60f);
    public static final class_1792 BLUE_CHEESE_SLICE = slice("blue_cheese_slice", 0.45f);
    public static final class_1792 GOAT_CHEESE_SLICE = slice("goat_cheese_slice", 0.30f);
    public static final class_1792 GOAT_FETA_SLICE = slice("goat_feta_slice", 0.35f);
    public static final class_1792 HERBED_GOAT_CHEESE_SLICE = slice("herbed_goat_cheese_slice", 0.40f);
    public static final class_1792 FETA_SLICE = slice("feta_slice", 0.35f);
    public static final class_1792 PECORINO_SLICE = slice("pecorino_slice", 0.55f);
    public static final class_1792 SHEEP_BLUE_CHEESE_SLICE = slice("sheep_blue_cheese_slice", 0.50f);
    public static final class_1792 MANCHEGO_SLICE = slice("manchego_slice", 0.50f);
    public static final class_1792 BRUNOST_SLICE = slice("brunost_slice", 0.45f);
    /**
     * Both knives pass class_1834.field_8923 to class_1829.method_57394, with different numbers;
     * durability is 192 here, 128 for the needle and 250 for the cheese knife.
     */
    public static final class_1792 CURD_KNIFE = register(
        "curd_knife",
        new CurdKnifeItem(new class_1792.class_1793()
            .method_7895(192)
            .method_57348(class_1829.method_57394(class_1834.field_8923, 0, -2.2f)))
    );
    public static final class_1792 CHEESE_NEEDLE = register(
        "cheese_needle",
        new CheeseNeedleItem(new class_1792.class_1793().method_7895(128))
    );
    public static final class_1792 CHEESE_KNIFE = register(
        "cheese_knife",
        new CheeseKnifeItem(new class_1792.class_1793()
            .method_7895(250)
            .method_57348(class_1829.method_57394(class_1834.field_8923, 1, -2f)))
    );
    /**
     * These are blank finals assigned in the static block after the base curds; Java requires each
     * to be assigned exactly once there.
     */
    public static final class_1792 WASHED_MEDIUM_MESOPHILIC_COW_CURDS;
    public static final class_1792 CHEDDARED_MESOPHILIC_COW_CURDS;
    public static final class_1792 COOKED_THERMOPHILIC_COW_CURDS;
    public static final class_1792 COOKED_THERMOPHILIC_SHEEP_CURDS;
    public static final class_1792 STRETCHABLE_THERMOPHILIC_COW_CURDS;

    static {
        // Base curds for every valid culture/milk pair come before the processed curds
        for (CultureType culture : CultureType.values()) {
            // Pairs rejected by isValidFor get no items at any size, and curds() throws for them.
            for (MilkType milk : MilkType.values()) {
                if (!culture.isValidFor(milk)) {
                    continue;
                }

                // Registers one item per size for every valid pair, so the base curd count is the
                // number of sizes times the number of valid pairs.
                for (CurdSize size : CurdSize.values()) {
                    CurdKey key = new CurdKey(size, culture, milk);
                    CURDS.put(key, register(key.id(), new CurdItem(new class_1792.class_1793())));
                }
            }
        }

        // Processed curds are registered after all base curds, so they follow them in ALL; they
        // are plain CurdItems kept outside CURDS.
        WASHED_MEDIUM_MESOPHILIC_COW_CURDS =
            register("washed_medium_mesophilic_cow_curds", new CurdItem(new class_1792.class_1793()));
        CHEDDARED_MESOPHILIC_COW_CURDS =
            register("cheddared_mesophilic_cow_curds", new CurdItem(new class_1792.class_1793()));
        COOKED_THERMOPHILIC_COW_CURDS =
            register("cooked_thermophilic_cow_curds", new CurdItem(new class_1792.class_1793()));
        COOKED_THERMOPHILIC_SHEEP_CURDS =
            register("cooked_thermophilic_sheep_curds", new CurdItem(new class_1792.class_1793()));
        STRETCHABLE_THERMOPHILIC_COW_CURDS =
            register("stretchable_thermophilic_cow_curds", new CurdItem(new class_1792.class_1793()));
    }

    private ModItems() {
    }

    public static void register() {
    }

    /**
     * Public entry point used by ModBlocks.registerBlockItems. Calling it initializes this class
     * first, so every item above is already in ALL before the first block item is appended.
     */
    public static class_1792 registerLate(String id, class_1792 item) {
        return register(id, item);
    }

    /**
     * Keeps the registry and ALL in step: every item passed here is both registered and listed,
     * then returned with its own subtype for field assignment.
     */
    private static <T extends class_1792> T register(String id, T item) {
        Services.PLATFORM.register(class_7923.field_41178, Fromage.id(id), item);
        ALL.add(item);
        return item;
    }

    /**
     * Every slice passes 3 to method_19238 and differs from the others only in the saturation
     * passed to method_19237.
     */
    private static class_1792 slice(String id, float saturation) {
        return register(id, new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175()
            .method_19238(3)
            .method_19237(saturation)
            .method_19242())));
    }

    /**
     * Rebuilds a CurdKey and finds the item by record equality; a combination skipped by
     * isValidFor throws IllegalArgumentException rather than returning null.
     */
    public static class_1792 curds(CurdSize size, CultureType culture, MilkType milk) {
        class_1792 item = CURDS.get(new CurdKey(size, culture, milk));
        if (item == null) {
            throw new IllegalArgumentException("Unsupported curds: " + size + " " + culture + " " + milk);
        }

        return item;
    }

    /**
     * Returns an unmodifiable snapshot. Map.copyOf drops the insertion order of CURDS, and a new
     * copy is built on every call.
     */
    public static Map<CurdKey, class_1792> curdItems() {
        return Map.copyOf(CURDS);
    }

    /**
     * Returns an unmodifiable copy in registration order, taken at call time, so it holds block
     * items only after ModBlocks.registerBlockItems has run.
     */
    public static List<class_1792> allItems() {
        return List.copyOf(ALL);
    }

    public static class_1799 creativeCurdStack(CurdKey key, class_1792 item) {
        // The switch has no default, so adding a CultureType constant stops compilation until it
        // gets a case here. Under MESOPHILIC, only large cow curds get LOW; a small mesophilic cow
        // key, for example, gets MEDIUM.
        VatHeat heat = switch (key.culture()) {
            case FRESH -> VatHeat.LOW;
            case MESOPHILIC -> key.size() == CurdSize.LARGE && key.milk() == MilkType.COW
                ? VatHeat.LOW
                : VatHeat.MEDIUM;
            case MESOPHILIC_BLUE -> VatHeat.MEDIUM;
            case THERMOPHILIC -> VatHeat.HIGH;
        };

        return StackData.withCurdHeat(new class_1799(item), heat);
    }

    /**
     * Compares the item by identity against the processed curd fields; any other item, base curds
     * included, yields an empty set. Each call returns a new mutable EnumSet, and no item is in
     * both groups, so none gets both MEDIUM and HIGH.
     */
    public static EnumSet<VatHeat> intendedHeats(class_1792 item) {
        if (item == WASHED_MEDIUM_MESOPHILIC_COW_CURDS || item == CHEDDARED_MESOPHILIC_COW_CURDS) {
            return EnumSet.of(VatHeat.MEDIUM);
        }

        if (item == COOKED_THERMOPHILIC_COW_CURDS
            || item == COOKED_THERMOPHILIC_SHEEP_CURDS
            || item == STRETCHABLE_THERMOPHILIC_COW_CURDS
            || item == RICOTTA_CURDS
            || item == BRUNOST_MIXTURE) {
            return EnumSet.of(VatHeat.HIGH);
        }

        return EnumSet.noneOf(VatHeat.class);
    }
}
