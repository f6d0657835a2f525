/*
 * Draws each non-empty slot of an aging rack as a small model on a shelf, turned to match the
 * rack's facing. For each stack it opens a pose, moves to the shelf height, rotates, scales and
 * draws the stack, then closes the pose. A stack whose item has a block form is drawn as that
 * block, so cheese blocks appear as placed blocks. Any other item is drawn as a fixed-display
 * item.
 */
package com.elravik.fromage.client.render;

import com.elravik.fromage.block.CheeseAgingRackBlock;
import com.elravik.fromage.block.entity.CheeseAgingRackBlockEntity;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

public class CheeseAgingRackRenderer implements class_827<CheeseAgingRackBlockEntity>
{
	/**
	 * This draws the block form of a stack's item.
	 */
	private final class_776 blockRenderer;
	/**
	 * This is the fallback for items that have no block form.
	 */
	private final class_918 itemRenderer;

	public CheeseAgingRackRenderer(final class_5614.class_5615 context)
	{
		this.blockRenderer = context.method_32141();
		this.itemRenderer = context.method_43335();
	}

	@Override
	public void method_3569(final CheeseAgingRackBlockEntity rack, final float partialTick, final class_4587 poseStack, final class_4597 buffers, final int packedLight, final int packedOverlay)
	{
		final class_2350 facing = rack.method_11010().method_11654(CheeseAgingRackBlock.FACING);

		for (int shelf = 0; shelf < rack.method_5439(); shelf++)
		{
			final class_1799 stack = rack.method_5438(shelf);

			if (stack.method_7960())
				continue;

			poseStack.method_22903();
			// Slot 0 sits on the lower shelf, and every other slot uses the upper height.
			poseStack.method_46416(0.5F, shelf == 0 ? 0.078125F : 0.53125F, 0.5F);
			// Rotating by the negative horizontal angle of the facing turns the contents with the
			// rack.
			poseStack.method_22907(class_7833.field_40716.rotationDegrees(-facing.method_10144()));
			poseStack.method_22905(0.72F, 0.72F, 0.72F);

			// For an item with no block, this lookup gives air, which sends the stack to the item
			// branch below.
			class_2680 cheeseState = class_2248.method_9503(stack.method_7909()).method_9564();

			if (!cheeseState.method_26215())
			{
				// The block's own facing property is pinned to north, so only the rack rotation
				// above decides which way the cheese points.
				if (cheeseState.method_28498(class_2741.field_12481))
					cheeseState = cheeseState.method_11657(class_2741.field_12481, class_2350.field_11043);

				// Block models are built from the block's corner. This half-block shift centres
				// the model on the rotated, scaled pivot.
				poseStack.method_46416(-0.5F, 0.0F, -0.5F);
				this.blockRenderer.method_3353(cheeseState, poseStack, buffers, packedLight, packedOverlay);
			}
			else
			{
				// The seed is the rack position's long hash cut to an int, plus the slot index, so
				// the two shelves get different seeds.
				this.itemRenderer.method_23178(stack, class_811.field_4315, packedLight, packedOverlay, poseStack, buffers, rack.method_10997(), (int) rack.method_11016().method_10063() + shelf);
			}

			// This pops the matching push for every slot drawn, so transforms don't pile up from
			// shelf to shelf.
			poseStack.method_22909();
		}
	}
}
