/*
 * Names every liquid or curd look a vat can show, each with the lower-case name returned by
 * method_15434. Instead of a lookup table, the factories milk and curds build a constant name from
 * enum names and resolve it with valueOf. Any combination without a matching constant makes
 * valueOf throw IllegalArgumentException. The curd groups hold exactly the culture and milk pairs
 * that CultureType.isValidFor accepts, which is nine per stage.
 */
package com.elravik.fromage.content;

import net.minecraft.class_3542;

/** Liquid/curd-layer visual a vat renders, one per combination of state the vat must reproduce. */
public enum VatVisual implements class_3542 {
    EMPTY("empty"),

    COW_MILK("cow_milk"),
    GOAT_MILK("goat_milk"),
    SHEEP_MILK("sheep_milk"),

    WHEY("whey"),
    RICOTTA_CURDS("ricotta_curds"),
    BRUNOST_MIXTURE("brunost_mixture"),

    UNCUT_FRESH_COW("uncut_fresh_cow"),
    UNCUT_FRESH_GOAT("uncut_fresh_goat"),
    UNCUT_MESOPHILIC_COW("uncut_mesophilic_cow"),
    UNCUT_MESOPHILIC_GOAT("uncut_mesophilic_goat"),
    UNCUT_MESOPHILIC_SHEEP("uncut_mesophilic_sheep"),
    UNCUT_THERMOPHILIC_COW("uncut_thermophilic_cow"),
    UNCUT_THERMOPHILIC_SHEEP("uncut_thermophilic_sheep"),
    UNCUT_MESOPHILIC_BLUE_COW("uncut_mesophilic_blue_cow"),
    UNCUT_MESOPHILIC_BLUE_SHEEP("uncut_mesophilic_blue_sheep"),

    LARGE_FRESH_COW("large_fresh_cow"),
    LARGE_FRESH_GOAT("large_fresh_goat"),
    LARGE_MESOPHILIC_COW("large_mesophilic_cow"),
    LARGE_MESOPHILIC_GOAT("large_mesophilic_goat"),
    LARGE_MESOPHILIC_SHEEP("large_mesophilic_sheep"),
    LARGE_THERMOPHILIC_COW("large_thermophilic_cow"),
    LARGE_THERMOPHILIC_SHEEP("large_thermophilic_sheep"),
    LARGE_MESOPHILIC_BLUE_COW("large_mesophilic_blue_cow"),
    LARGE_MESOPHILIC_BLUE_SHEEP("large_mesophilic_blue_sheep"),

    MEDIUM_FRESH_COW("medium_fresh_cow"),
    MEDIUM_FRESH_GOAT("medium_fresh_goat"),
    MEDIUM_MESOPHILIC_COW("medium_mesophilic_cow"),
    MEDIUM_MESOPHILIC_GOAT("medium_mesophilic_goat"),
    MEDIUM_MESOPHILIC_SHEEP("medium_mesophilic_sheep"),
    MEDIUM_THERMOPHILIC_COW("medium_thermophilic_cow"),
    MEDIUM_THERMOPHILIC_SHEEP("medium_thermophilic_sheep"),
    MEDIUM_MESOPHILIC_BLUE_COW("medium_mesophilic_blue_cow"),
    MEDIUM_MESOPHILIC_BLUE_SHEEP("medium_mesophilic_blue_sheep"),

    SMALL_FRESH_COW("small_fresh_cow"),
    SMALL_FRESH_GOAT("small_fresh_goat"),
    SMALL_MESOPHILIC_COW("small_mesophilic_cow"),
    SMALL_MESOPHILIC_GOAT("small_mesophilic_goat"),
    SMALL_MESOPHILIC_SHEEP("small_mesophilic_sheep"),
    SMALL_THERMOPHILIC_COW("small_thermophilic_cow"),
    SMALL_THERMOPHILIC_SHEEP("small_thermophilic_sheep"),
    SMALL_MESOPHILIC_BLUE_COW("small_mesophilic_blue_cow"),
    SMALL_MESOPHILIC_BLUE_SHEEP("small_mesophilic_blue_sheep"),

    WASHED_MEDIUM_MESOPHILIC_COW("washed_medium_mesophilic_cow"),
    CHEDDARED_MESOPHILIC_COW("cheddared_mesophilic_cow"),
    COOKED_THERMOPHILIC_COW("cooked_thermophilic_cow"),
    COOKED_THERMOPHILIC_SHEEP("cooked_thermophilic_sheep"),
    STRETCHABLE_THERMOPHILIC_COW("stretchable_thermophilic_cow");

    private final String name;

    VatVisual(String name) {
        this.name = name;
    }

    /**
     * Returns the lower-case string given to the constructor, for example "large_fresh_goat" for
     * LARGE_FRESH_GOAT.
     */
    @Override
    public String method_15434() {
        return name;
    }

    /**
     * Relies on MilkType constant names matching the prefixes here. For example, COW becomes
     * "COW_MILK".
     */
    public static VatVisual milk(MilkType milk) {
        return valueOf(milk.name() + "_MILK");
    }

    public boolean isMilk() {
        return this == COW_MILK
                || this == GOAT_MILK
                || this == SHEEP_MILK;
    }

    /**
     * The later stages ignore some of the arguments. WASHED, CHEDDARED and STRETCHABLE each map to
     * one fixed constant, and COOKED keys on milk alone, so COOKED with SHEEP gives
     * COOKED_THERMOPHILIC_SHEEP. For any other stage the name joins all three parts, so LARGE,
     * MESOPHILIC and GOAT give LARGE_MESOPHILIC_GOAT. The MILK stage has no matching constant and
     * throws.
     */
    public static VatVisual curds(VatStage stage, CultureType culture, MilkType milk) {
        if (stage == VatStage.WASHED) return WASHED_MEDIUM_MESOPHILIC_COW;
        if (stage == VatStage.CHEDDARED) return CHEDDARED_MESOPHILIC_COW;
        if (stage == VatStage.COOKED) return valueOf("COOKED_THERMOPHILIC_" + milk.name());
        if (stage == VatStage.STRETCHABLE) return STRETCHABLE_THERMOPHILIC_COW;
        return valueOf(stage.name() + "_" + culture.name() + "_" + milk.name());
    }
}
