/*
 * Lists the three shapes a cheese can take.
 */
package com.elravik.fromage.content;

public enum CheeseShape {
    BIG,
    SMALL,
    ROUND
}
