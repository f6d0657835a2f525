/*
 * Lists the stages vat contents pass through, from milk to curds.
 */
package com.elravik.fromage.content;

public enum VatStage {
    MILK,
    UNCUT,
    LARGE,
    MEDIUM,
    SMALL,
    WASHED,
    CHEDDARED,
    COOKED,
    STRETCHABLE
}
