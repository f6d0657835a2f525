/*
 * Builds and registers the mod's only creative tab while the class initializes, with the brie
 * cheese block as its icon. Its entries lambda walks ModItems.allItems() in registration order.
 * Curd items get a vat heat written through StackData, so they appear in the tab already heated.
 */
package com.elravik.fromage.registry;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.content.VatHeat;
import com.elravik.fromage.platform.Services;
import com.elravik.fromage.util.StackData;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public final class ModItemGroups {
    public static final class_1761 FROMAGE = Services.PLATFORM.register(
        class_7923.field_44687,
        Fromage.id("fromage"),
        class_1761.method_47307(class_1761.class_7915.field_41049, 0)
            .method_47321(class_2561.method_43471("itemGroup.fromage"))
            .method_47320(() -> new class_1799(ModBlocks.cheese("brie")))
            .method_47317((parameters, output) -> {
                // For each base curd, the key is found by scanning the curd map for an entry whose
                // value is that same item. creativeCurdStack then picks the heat from the key; for
                // example, a THERMOPHILIC key yields HIGH.
                Set<class_1792> baseCurds = new HashSet<>(ModItems.curdItems().values());
                for (class_1792 item : ModItems.allItems()) {
                    if (baseCurds.contains(item)) {
                        ModItems.curdItems().entrySet().stream()
                            .filter(entry -> entry.getValue() == item)
                            .findFirst()
                            .ifPresent(entry -> output.method_45420(ModItems.creativeCurdStack(entry.getKey(), item)));
                        continue;
                    }

                    // Other items take the heat named in intendedHeats, with MEDIUM checked before
                    // HIGH; items with an empty set, such as slices or tools, are added as they
                    // are.
                    if (ModItems.intendedHeats(item).contains(VatHeat.MEDIUM)) {
                        output.method_45420(StackData.withCurdHeat(new class_1799(item), VatHeat.MEDIUM));
                    } else if (ModItems.intendedHeats(item).contains(VatHeat.HIGH)) {
                        output.method_45420(StackData.withCurdHeat(new class_1799(item), VatHeat.HIGH));
                    } else {
                        output.method_45421(item);
                    }
                }
            })
            .method_47324()
    );

    private ModItemGroups() {
    }

    public static void register() {
    }
}
