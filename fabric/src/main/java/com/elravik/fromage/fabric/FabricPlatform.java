/*
 * Implements the common Platform hooks using Fabric and vanilla registration calls. It does not
 * register anything itself. Each method either builds a type or hooks a Fabric event to a common
 * handler in the interaction package, such as milking, calf-stomach drops or recipe unlocks.
 */
package com.elravik.fromage.fabric;

import com.elravik.fromage.interaction.AnimalMilking;
import com.elravik.fromage.interaction.CalfStomachDrops;
import com.elravik.fromage.interaction.RecipeUnlocks;
import com.elravik.fromage.platform.Platform;
import com.elravik.fromage.registry.ModItems;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1703;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;

public final class FabricPlatform implements Platform {

    @Override
    public <R, T extends R> T register(class_2378<R> registry, class_2960 id, T value) {
        // Returns the value that was registered, so callers can keep it in a static field.
        return class_2378.method_10230(registry, id, value);
    }

    @Override
    public <T extends class_2586> class_2591<T> createBlockEntityType(
            BlockEntityFactory<T> factory, class_2248... blocks) {
        // Adapts the common factory by method reference and binds the type to the given blocks.
        return class_2591.class_2592.method_20528(factory::create, blocks).method_11034(null);
    }

    @Override
    public <T extends class_1703> class_3917<T> createMenuType(MenuFactory<T> factory) {
        // Builds the menu type directly from the factory via a method reference.
        return new class_3917<>(factory::create, class_7701.field_40182);
    }

    @Override
    public void registerAnimalMilking() {
        // The callback's result is whatever AnimalMilking.milk returns, so that method decides
        // whether Fabric's normal entity-use handling continues.
        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) ->
                AnimalMilking.milk(player, entity, hand));
    }

    @Override
    public void registerCalfStomachDrops() {
        // Fires on the server after a living entity dies. The item is passed to method_5706 only
        // when CalfStomachDrops.shouldDrop approves that entity.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (CalfStomachDrops.shouldDrop(entity)) {
                entity.method_5706(ModItems.CALF_STOMACH);
            }
        });
    }

    // Fabric's brewing builder takes potion items only, and the rennet bottle is a plain bottle item.
    @Override
    public void registerBrewingRecipes() {}

    @Override
    public void registerRecipeUnlocks() {
        // Runs on every join, so RecipeUnlocks.unlock sees each player each time they connect, not
        // just the first time.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                RecipeUnlocks.unlock(handler.field_14140));
    }
}
