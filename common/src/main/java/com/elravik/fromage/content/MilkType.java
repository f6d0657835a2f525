package com.elravik.fromage.content;

/**
 * Milk kinds; each id string is the lowercase constant name.
 */
public enum MilkType {
    COW("cow"),
    GOAT("goat"),
    SHEEP("sheep");

    private final String id;

    MilkType(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
