/*
 * Registers three block entity types with the platform service while the class initializes. Each
 * type is built from its constructor and the blocks declared in ModBlocks. Reading a field or
 * calling register() initializes this class, and reading the ModBlocks fields initializes that
 * class first, so the blocks exist before their types are built.
 */
package com.elravik.fromage.registry;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.block.entity.CheeseAgingRackBlockEntity;
import com.elravik.fromage.block.entity.CheesePressBlockEntity;
import com.elravik.fromage.block.entity.CheeseVatBlockEntity;
import com.elravik.fromage.platform.Services;

import net.minecraft.class_2591;
import net.minecraft.class_7923;

public final class ModBlockEntities {
    public static final class_2591<CheeseVatBlockEntity> CHEESE_VAT = Services.PLATFORM.register(
        class_7923.field_41181,
        Fromage.id("cheese_vat"),
        Services.PLATFORM.createBlockEntityType(CheeseVatBlockEntity::new, ModBlocks.CHEESE_VAT)
    );
    /**
     * One type is created for both press blocks, so the small and the wheel mold press share the
     * CheesePressBlockEntity type.
     */
    public static final class_2591<CheesePressBlockEntity> CHEESE_PRESS = Services.PLATFORM.register(
        class_7923.field_41181,
        Fromage.id("cheese_press"),
        Services.PLATFORM.createBlockEntityType(
            CheesePressBlockEntity::new,
            ModBlocks.SMALL_MOLD_PRESS,
            ModBlocks.WHEEL_MOLD_PRESS
        )
    );
    public static final class_2591<CheeseAgingRackBlockEntity> CHEESE_AGING_RACK = Services.PLATFORM.register(
        class_7923.field_41181,
        Fromage.id("cheese_aging_rack"),
        Services.PLATFORM.createBlockEntityType(CheeseAgingRackBlockEntity::new, ModBlocks.CHEESE_AGING_RACK)
    );

    private ModBlockEntities() {
    }

    /**
     * Has no body; calling it only forces the static registrations above to run.
     */
    public static void register() {
    }
}
