package com.elravik.fromage.registry;

import com.elravik.fromage.Fromage;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class ModItemTags {
    /**
     * Items that cut and break cheese wheels, listed in data/fromage/tags/item/knives.json.
     */
    public static final class_6862<class_1792> KNIVES = class_6862.method_40092(class_7924.field_41197, Fromage.id("knives"));

    private ModItemTags() {
    }
}
