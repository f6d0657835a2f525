package com.elravik.fromage.content;

/** Contents of a whey vat. */
public enum WheyVatStage {
    /**
     * Whey vat contents; the names match the VatVisual constants WHEY, RICOTTA_CURDS and
     * BRUNOST_MIXTURE.
     */
    WHEY,
    RICOTTA_CURDS,
    BRUNOST_MIXTURE
}
