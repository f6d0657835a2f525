/*
 * Lists the three curd sizes, each with a lower-case string id.
 */
package com.elravik.fromage.content;

public enum CurdSize {
    LARGE("large"),
    MEDIUM("medium"),
    SMALL("small");

    private final String id;

    CurdSize(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
