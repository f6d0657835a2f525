/*
 * Holds the mod id, the logger and the one-time startup sequence for the mod's registries and
 * systems. initialize runs every registration step in a fixed order. Each step is also public on
 * its own and keeps its own flag, so any step already called directly is skipped when initialize
 * reaches it. All these methods are static synchronized, so they share the class lock. Because
 * that lock is reentrant, initialize can call the other steps, and two threads can never run the
 * same step twice.
 */
package com.elravik.fromage;

import com.elravik.fromage.interaction.MilkCauldronInteractions;
import com.elravik.fromage.platform.Services;
import com.elravik.fromage.recipe.AgingRecipes;
import com.elravik.fromage.recipe.PressRecipes;
import com.elravik.fromage.registry.ModBlockEntities;
import com.elravik.fromage.registry.ModBlocks;
import com.elravik.fromage.registry.ModCriteriaTriggers;
import com.elravik.fromage.registry.ModItemGroups;
import com.elravik.fromage.registry.ModItems;
import com.elravik.fromage.registry.ModMenus;
import com.elravik.fromage.registry.ModParticles;
import com.elravik.fromage.registry.ModRecipeSerializers;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Fromage {

    public static final String MOD_ID = "fromage";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * One flag per step. Each is set before its register call, so a nested call made during
     * registration returns at once instead of registering twice. The flag stays true if
     * registration throws, so the step is not retried.
     */
    private static boolean itemsInitialized;
    private static boolean blocksInitialized;
    private static boolean blockItemsInitialized;
    private static boolean blockEntitiesInitialized;
    private static boolean menusInitialized;
    private static boolean particlesInitialized;
    private static boolean recipeSerializersInitialized;
    private static boolean criteriaTriggersInitialized;
    private static boolean creativeTabInitialized;
    private static boolean commonSystemsInitialized;

    private Fromage() {
    }

    /**
     * The order matters: criteria triggers come first, items come before blocks, block items come
     * after blocks, and the creative tab comes last, after everything it could list exists.
     */
    public static synchronized void initialize() {
        initializeCriteriaTriggers();
        initializeItems();
        initializeBlocks();
        initializeBlockItems();
        initializeBlockEntities();
        initializeMenus();
        initializeParticles();
        initializeRecipeSerializers();
        initializeCommonSystems();
        initializeCreativeTab();
    }

    public static synchronized void initializeCriteriaTriggers() {
        if (criteriaTriggersInitialized) {
            return;
        }
        // The flag is set before registering, so a re-entrant call during
        // ModCriteriaTriggers.register sees true and returns.
        criteriaTriggersInitialized = true;
        ModCriteriaTriggers.register();
    }

    public static synchronized void initializeItems() {
        if (itemsInitialized) {
            return;
        }
        itemsInitialized = true;
        ModItems.register();
    }

    public static synchronized void initializeBlocks() {
        if (blocksInitialized) {
            return;
        }
        blocksInitialized = true;
        ModBlocks.register();
    }

    public static synchronized void initializeBlockItems() {
        if (blockItemsInitialized) {
            return;
        }
        blockItemsInitialized = true;
        ModBlocks.registerBlockItems();
    }

    public static synchronized void initializeBlockEntities() {
        if (blockEntitiesInitialized) {
            return;
        }
        blockEntitiesInitialized = true;
        ModBlockEntities.register();
    }

    public static synchronized void initializeMenus() {
        if (menusInitialized) {
            return;
        }
        menusInitialized = true;
        ModMenus.register();
    }

    public static synchronized void initializeParticles() {
        if (particlesInitialized) {
            return;
        }
        particlesInitialized = true;
        ModParticles.register();
    }

    public static synchronized void initializeRecipeSerializers() {
        if (recipeSerializersInitialized) {
            return;
        }
        recipeSerializersInitialized = true;
        ModRecipeSerializers.register();
    }

    /**
     * Bundles the recipe tables, the cauldron interactions and four platform-specific hooks from
     * Services.PLATFORM under one flag, so the log line below appears at most once.
     */
    public static synchronized void initializeCommonSystems() {
        if (commonSystemsInitialized) {
            return;
        }
        commonSystemsInitialized = true;
        PressRecipes.register();
        AgingRecipes.register();
        MilkCauldronInteractions.register();
        Services.PLATFORM.registerAnimalMilking();
        Services.PLATFORM.registerCalfStomachDrops();
        Services.PLATFORM.registerBrewingRecipes();
        Services.PLATFORM.registerRecipeUnlocks();
        LOGGER.info("Fromage cheesemaking systems initialized");
    }

    public static synchronized void initializeCreativeTab() {
        if (creativeTabInitialized) {
            return;
        }
        creativeTabInitialized = true;
        ModItemGroups.register();
    }

    /**
     * Pairs MOD_ID as the namespace with name as the path, so id("cheese_press") gives the
     * identifier fromage:cheese_press.
     */
    public static class_2960 id(String name) {
        return class_2960.method_60655(MOD_ID, name);
    }
}
