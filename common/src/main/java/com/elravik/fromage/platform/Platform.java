/*
 * Declares the operations that an implementation must supply to the common code. These are
 * registering a value under an id in a registry, and building block entity and menu types from
 * factories. The generic register returns the value as its own type T. The remaining four hooks
 * register milking, calf stomach drops, brewing recipes and recipe unlocks.
 */
package com.elravik.fromage.platform;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3917;

public interface Platform {
    <R, T extends R> T register(class_2378<R> registry, class_2960 id, T value);

    <T extends class_2586> class_2591<T> createBlockEntityType(BlockEntityFactory<T> factory, class_2248... blocks);

    <T extends class_1703> class_3917<T> createMenuType(MenuFactory<T> factory);

    void registerAnimalMilking();

    void registerCalfStomachDrops();

    void registerBrewingRecipes();

    void registerRecipeUnlocks();

    /**
     * Has the shape of a constructor taking a class_2338 position and a class_2680 state, so a
     * constructor reference can be handed to createBlockEntityType.
     */
    @FunctionalInterface
    interface BlockEntityFactory<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    /**
     * Takes a sync id and a class_1661 inventory, so a menu constructor reference fits
     * createMenuType.
     */
    @FunctionalInterface
    interface MenuFactory<T extends class_1703> {
        T create(int syncId, class_1661 inventory);
    }
}
