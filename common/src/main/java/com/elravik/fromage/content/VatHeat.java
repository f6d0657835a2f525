/*
 * Defines the four vat heat levels, with lookup by their lower-case string id.
 */
package com.elravik.fromage.content;

import java.util.Arrays;

/** Heat level of a vat. */
public enum VatHeat {
    NONE("none"),
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high");

    private final String id;

    VatHeat(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    /**
     * The match is case-sensitive, so "HIGH" or null falls back to NONE.
     */
    public static VatHeat byId(String id) {
        return Arrays.stream(values())
                .filter(heat -> heat.id.equals(id))
                .findFirst()
                .orElse(NONE);
    }
}
