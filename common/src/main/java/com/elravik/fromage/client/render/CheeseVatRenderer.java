/*
 * Draws a heating tray model under a cheese vat when the vat reports that it should show one. The
 * model comes from the model manager through a lookup function, and that lookup can be swapped
 * out. The tray is drawn one block down and uses the light level of that lower block rather than
 * the vat's own light.
 */
package com.elravik.fromage.client.render;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.block.entity.CheeseVatBlockEntity;

import java.util.Objects;
import java.util.function.Function;

import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1092;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_776;
import net.minecraft.class_827;

public final class CheeseVatRenderer implements class_827<CheeseVatBlockEntity>
{
	public static final class_2960 HEATING_TRAY_MODEL = Fromage.id("block/cheese_vat_heating_tray");
	/**
	 * This is the standalone variant of the tray model. The default lookup below fetches the tray
	 * model by this location.
	 */
	public static final class_1091 HEATING_TRAY_MODEL_LOCATION = new class_1091(HEATING_TRAY_MODEL, "standalone");
	/**
	 * This is static and shared by all vat renderers. setHeatingTrayModelLookup replaces it, so a
	 * change affects every vat drawn afterwards.
	 */
	private static Function<class_1092, class_1087> heatingTrayModelLookup = manager -> manager.method_4742(HEATING_TRAY_MODEL_LOCATION);

	private final class_776 blockRenderer;

	public CheeseVatRenderer(final class_5614.class_5615 context)
	{
		this.blockRenderer = context.method_32141();
	}

	public static void setHeatingTrayModelLookup(final Function<class_1092, class_1087> lookup)
	{
		// A null lookup is rejected straight away rather than failing later during rendering.
		heatingTrayModelLookup = Objects.requireNonNull(lookup);
	}

	@Override
	public void method_3569(final CheeseVatBlockEntity vat, final float partialTick, final class_4587 poseStack, final class_4597 buffers, final int packedLight, final int packedOverlay)
	{
		// A world is needed to read the light of the block below, so a vat with no level draws
		// nothing.
		if (!vat.shouldShowHeatingTray() || vat.method_10997() == null)
			return;

		// The lookup runs on every frame, with the block renderer's current model manager.
		final class_1087 model = heatingTrayModelLookup.apply(this.blockRenderer.method_3351().method_3333());
		final class_4588 vertices = buffers.getBuffer(class_1921.method_23581());
		// This light is taken at the position directly below the vat, matching where the tray is
		// drawn.
		final int trayLight = class_761.method_23794(vat.method_10997(), vat.method_11016().method_10074());

		poseStack.method_22903();
		// The tray is drawn in the block below the vat, lit by that block.
		poseStack.method_46416(0.0F, -1.0F, 0.0F);
		// All colour factors are 1.0, so the model is drawn without tint, using the vat's block
		// state.
		this.blockRenderer.method_3350().method_3367(poseStack.method_23760(), vertices, vat.method_11010(), model, 1.0F, 1.0F, 1.0F, trayLight, packedOverlay);
		poseStack.method_22909();
	}

	/**
	 * Returning true keeps the renderer drawing when the vat's bounds leave view. The tray lies in
	 * the block below, outside those bounds.
	 */
	@Override
	public boolean method_3563(final CheeseVatBlockEntity vat)
	{
		return true;
	}
}
