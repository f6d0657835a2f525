/*
 * Wires the client-side pieces on Fabric: tooltips, block render layers, the heating-tray model,
 * press screens, block-entity renderers and the milk bubble particle. Everything is registered
 * once when the client initializes.
 */
package com.elravik.fromage.fabric.client;

import com.elravik.fromage.client.AgingTooltip;
import com.elravik.fromage.client.MilkBottleTooltip;
import com.elravik.fromage.client.particle.MilkBubblePopParticle;
import com.elravik.fromage.client.render.CheeseAgingRackRenderer;
import com.elravik.fromage.client.render.CheeseVatRenderer;
import com.elravik.fromage.client.screen.CheesePressScreen;
import com.elravik.fromage.registry.ModBlockEntities;
import com.elravik.fromage.registry.ModBlocks;
import com.elravik.fromage.registry.ModMenus;
import com.elravik.fromage.registry.ModParticles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_3929;
import net.minecraft.class_5616;

public final class FromageFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The callback runs for every tooltip, so each appender must ignore stacks it does not
        // handle. Milk-bottle lines are added before aging lines.
        ItemTooltipCallback.EVENT.register((stack, context, flagType, lines) -> {
            MilkBottleTooltip.append(stack, lines);
            AgingTooltip.append(stack, lines);
        });
        // All four blocks use the layer from class_1921.method_23581 instead of the default.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CHEESE_VAT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SMALL_MOLD_PRESS, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.WHEEL_MOLD_PRESS, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CHEESE_AGING_RACK, class_1921.method_23581());
        // Registers the heating-tray model so it gets baked and the vat renderer can look it up.
        ModelLoadingPlugin.register(ctx -> ctx.addModels(CheeseVatRenderer.HEATING_TRAY_MODEL));
        // The cast relies on Fabric's model manager exposing getModel for extra models. It returns
        // the model added through ModelLoadingPlugin above, so both steps must keep using the same
        // HEATING_TRAY_MODEL id.
        CheeseVatRenderer.setHeatingTrayModelLookup(manager ->
                ((FabricBakedModelManager) manager).getModel(CheeseVatRenderer.HEATING_TRAY_MODEL));
        // Both press menus open the same screen class.
        class_3929.method_17542(ModMenus.SMALL_PRESS, CheesePressScreen::new);
        class_3929.method_17542(ModMenus.WHEEL_PRESS, CheesePressScreen::new);
        // The aging rack and the vat each get a renderer for their block-entity type.
        class_5616.method_32144(ModBlockEntities.CHEESE_AGING_RACK, CheeseAgingRackRenderer::new);
        class_5616.method_32144(ModBlockEntities.CHEESE_VAT, CheeseVatRenderer::new);
        // The milk bubble pop particle is created by MilkBubblePopParticle.Provider.
        ParticleFactoryRegistry.getInstance().register(
                ModParticles.MILK_BUBBLE_POP, MilkBubblePopParticle.Provider::new);
    }
}
