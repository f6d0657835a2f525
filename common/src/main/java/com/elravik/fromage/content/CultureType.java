/*
 * Defines the four culture kinds and their rules for milk and vat heat, with each kind carrying a
 * lower-case string id. isValidFor and acceptsHeat are independent checks, so a culture can pass
 * one and fail the other.
 */
package com.elravik.fromage.content;

/** Culture kinds, and which milks and vat heats each one is allowed with. */
public enum CultureType {
    FRESH("fresh"),
    MESOPHILIC("mesophilic"),
    THERMOPHILIC("thermophilic"),
    MESOPHILIC_BLUE("mesophilic_blue");

    private final String id;

    CultureType(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    /**
     * Only MESOPHILIC accepts all milks. FRESH takes cow or goat, while THERMOPHILIC and
     * MESOPHILIC_BLUE take cow or sheep. The switch is exhaustive, so a new constant must be added
     * here.
     */
    public boolean isValidFor(MilkType milk) {
        return switch (this) {
            case FRESH -> milk == MilkType.COW || milk == MilkType.GOAT;
            case MESOPHILIC -> true; // works with any milk type
            case THERMOPHILIC, MESOPHILIC_BLUE ->
                    milk == MilkType.COW || milk == MilkType.SHEEP;
        };
    }

    /**
     * Each culture allows one or two heats, and none allows NONE. For example, MESOPHILIC passes
     * for LOW and MEDIUM but fails for HIGH.
     */
    public boolean acceptsHeat(VatHeat heat) {
        return switch (this) {
            case FRESH -> heat == VatHeat.LOW;
            case MESOPHILIC -> heat == VatHeat.LOW || heat == VatHeat.MEDIUM;
            case THERMOPHILIC -> heat == VatHeat.HIGH;
            case MESOPHILIC_BLUE -> heat == VatHeat.MEDIUM;
        };
    }
}
