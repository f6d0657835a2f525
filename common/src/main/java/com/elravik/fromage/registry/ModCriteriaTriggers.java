/*
 * Holds the single aged-cheese trigger instance and registers it as aged_cheese_taken only when
 * register() is called, not during class initialization as the other registries here do.
 */
package com.elravik.fromage.registry;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.advancement.AgedCheeseTakenTrigger;
import com.elravik.fromage.platform.Services;

import net.minecraft.class_7923;

public final class ModCriteriaTriggers {
    public static final AgedCheeseTakenTrigger AGED_CHEESE_TAKEN = new AgedCheeseTakenTrigger();

    private ModCriteriaTriggers() {
    }

    public static void register() {
        Services.PLATFORM.register(
            class_7923.field_47496,
            Fromage.id("aged_cheese_taken"),
            AGED_CHEESE_TAKEN
        );
    }
}
