// Stand-in for Fabric's FabricBrewingRecipeRegistryBuilder (not served here)
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.server.LoaderHooks;

/** Adds brewing mixes to the game's brewing builder while the server builds its brewing. */
public interface FabricBrewingRecipeRegistryBuilder {
    Event<BuildCallback> BUILD = new Event<>(listeners -> LoaderHooks.BREWING.add(builder -> {
        FabricBrewingRecipeRegistryBuilder fabric = (input, ingredient, output) ->
                builder.addRecipe(class_1856.method_8091(input), ingredient, new class_1799(output));
        listeners.forEach(listener -> listener.build(fabric));
    }));

    /** Any stack of {@code input}, whatever its potion, with {@code ingredient} brews into {@code output}. */
    void registerItemRecipe(class_1792 input, class_1856 ingredient, class_1792 output);

    interface BuildCallback {
        void build(FabricBrewingRecipeRegistryBuilder builder);
    }
}
