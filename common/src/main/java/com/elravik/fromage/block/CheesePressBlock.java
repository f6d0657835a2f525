/*
 * A horizontally facing block that comes in a small form and a wheel form. The form is chosen by a
 * constructor flag and only changes the outline and collision shapes. Each block owns a
 * CheesePressBlockEntity. Using the block on the server opens that entity as a menu, and replacing
 * the block with a different one drops the entity's contents into the world.
 */
package com.elravik.fromage.block;

import com.mojang.serialization.MapCodec;
import com.elravik.fromage.block.entity.CheesePressBlockEntity;
import com.elravik.fromage.util.VoxelShapeUtil;

import java.util.Map;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class CheesePressBlock extends class_2237 {
	/**
	 * Horizontal facing of the press. It is chosen at placement and selects the rotated shape.
	 */
	public static final class_2753 FACING = class_2741.field_12481;
	/**
	 * Each form's shape is built once and mapped per direction by VoxelShapeUtil.horizontalShapes.
	 * Shape lookups are then just map reads by FACING.
	 */
	private static final Map<class_2350, class_265> SMALL_SHAPES = VoxelShapeUtil.horizontalShapes(createSmallShape());
	private static final Map<class_2350, class_265> WHEEL_SHAPES = VoxelShapeUtil.horizontalShapes(createWheelShape());
	/**
	 * Fixed for the instance. It picks SMALL_SHAPES when true and WHEEL_SHAPES when false.
	 */
	private final boolean small;

	public CheesePressBlock(class_4970.class_2251 properties, boolean small) {
		super(properties);
		this.small = small;
		// The default state needs FACING set. This works only because method_9515 adds FACING to
		// the state definition.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	public boolean isSmall() {
		return this.small;
	}

	@Override
	protected MapCodec<? extends class_2237> method_53969() {
		// The unit codec always decodes to this very instance, so the small flag is never
		// serialized by the codec.
		return MapCodec.unit(this);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// FACING is the opposite of the direction the placement context reports, so it is turned
		// around relative to that direction.
		return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		// The parent block type does not render a model by default, so this returns field_11458 to
		// have the block's model drawn.
		return class_2464.field_11458;
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		// The outline and collision shapes are the same per-facing shape, so what is selected
		// matches what blocks movement.
		return this.shapes().get(state.method_11654(FACING));
	}

	@Override
	protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return this.shapes().get(state.method_11654(FACING));
	}

	private Map<class_2350, class_265> shapes() {
		return this.small ? SMALL_SHAPES : WHEEL_SHAPES;
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
		// The menu is opened only on the server, only for a server player, and only when the
		// entity at pos really is a press. The press itself is passed as the menu provider.
		if (!level.field_9236 && player instanceof class_3222 serverPlayer && level.method_8321(pos) instanceof CheesePressBlockEntity press) {
			serverPlayer.method_17355(press);
		}
		// The result depends on which side is running, so both the client and the server report
		// the use as handled.
		return class_1269.method_29236(level.field_9236);
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new CheesePressBlockEntity(pos, state);
	}

	@Override
	protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
		// A state change within the same block, such as a new FACING, keeps the contents. Only a
		// change to a different block drops the press inventory and runs the parent removal.
		if (!state.method_27852(newState.method_26204())) {
			if (level.method_8321(pos) instanceof CheesePressBlockEntity press) {
				class_1264.method_5451(level, pos, press);
			}
			super.method_9536(state, level, pos, newState, movedByPiston);
		}
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING);
	}

	/**
	 * A union of boxes in sixteenths of a block, merged by method_1097 into a single optimized
	 * shape. It is built while facing the default direction and is rotated by the caller.
	 */
	private static class_265 createSmallShape() {
		return class_259.method_17786(
				class_2248.method_9541(3.0D, 0.0D, 3.0D, 4.5D, 0.75D, 4.5D),
				class_2248.method_9541(11.5D, 0.0D, 3.0D, 13.0D, 0.75D, 4.5D),
				class_2248.method_9541(3.0D, 0.0D, 11.5D, 4.5D, 0.75D, 13.0D),
				class_2248.method_9541(11.5D, 0.0D, 11.5D, 13.0D, 0.75D, 13.0D),
				class_2248.method_9541(3.0D, 0.75D, 3.0D, 13.0D, 1.75D, 13.0D),
				class_2248.method_9541(4.0D, 1.75D, 4.0D, 12.0D, 2.25D, 12.0D),
				class_2248.method_9541(3.5D, 2.0D, 3.5D, 12.5D, 5.0D, 4.5D),
				class_2248.method_9541(3.5D, 2.0D, 11.5D, 12.5D, 5.0D, 12.5D),
				class_2248.method_9541(3.5D, 2.0D, 4.5D, 4.5D, 5.0D, 11.5D),
				class_2248.method_9541(11.5D, 2.0D, 4.5D, 12.5D, 5.0D, 11.5D),
				class_2248.method_9541(2.5D, 1.5D, 2.5D, 4.0D, 11.75D, 4.0D),
				class_2248.method_9541(12.0D, 1.5D, 2.5D, 13.5D, 11.75D, 4.0D),
				class_2248.method_9541(2.5D, 1.5D, 12.0D, 4.0D, 11.75D, 13.5D),
				class_2248.method_9541(12.0D, 1.5D, 12.0D, 13.5D, 11.75D, 13.5D),
				class_2248.method_9541(2.5D, 11.75D, 2.5D, 13.5D, 13.25D, 4.0D),
				class_2248.method_9541(2.5D, 11.75D, 12.0D, 13.5D, 13.25D, 13.5D),
				class_2248.method_9541(6.0D, 12.5D, 4.0D, 10.0D, 14.0D, 12.0D),
				class_2248.method_9541(4.5D, 7.25D, 4.5D, 11.5D, 8.25D, 11.5D),
				class_2248.method_9541(6.25D, 8.25D, 6.25D, 9.75D, 9.0D, 9.75D),
				class_2248.method_9541(7.25D, 8.75D, 7.25D, 8.75D, 15.5D, 8.75D),
				class_2248.method_9541(6.5D, 12.75D, 6.5D, 9.5D, 14.25D, 9.5D),
				class_2248.method_9541(4.5D, 14.5D, 7.4D, 11.5D, 15.25D, 8.6D),
				class_2248.method_9541(4.0D, 14.25D, 7.15D, 4.75D, 15.5D, 8.85D),
				class_2248.method_9541(11.25D, 14.25D, 7.15D, 12.0D, 15.5D, 8.85D)
		).method_1097();
	}

	/**
	 * The wheel form's boxes run up to 19.5 on the vertical axis, so its shape reaches above the
	 * block's own cell. The small form tops out at 15.5 and stays inside.
	 */
	private static class_265 createWheelShape() {
		return class_259.method_17786(
				class_2248.method_9541(1.25D, 0.0D, 1.25D, 3.5D, 1.0D, 3.5D),
				class_2248.method_9541(12.5D, 0.0D, 1.25D, 14.75D, 1.0D, 3.5D),
				class_2248.method_9541(1.25D, 0.0D, 12.5D, 3.5D, 1.0D, 14.75D),
				class_2248.method_9541(12.5D, 0.0D, 12.5D, 14.75D, 1.0D, 14.75D),
				class_2248.method_9541(1.0D, 1.0D, 1.0D, 15.0D, 2.5D, 15.0D),
				class_2248.method_9541(2.0D, 2.5D, 2.0D, 14.0D, 3.25D, 14.0D),
				class_2248.method_9541(3.5D, 3.25D, 3.5D, 12.5D, 3.75D, 12.5D),
				class_2248.method_9541(2.5D, 3.25D, 2.5D, 13.5D, 7.75D, 4.0D),
				class_2248.method_9541(2.5D, 3.25D, 12.0D, 13.5D, 7.75D, 13.5D),
				class_2248.method_9541(2.5D, 3.25D, 4.0D, 4.0D, 7.75D, 12.0D),
				class_2248.method_9541(12.0D, 3.25D, 4.0D, 13.5D, 7.75D, 12.0D),
				class_2248.method_9541(1.0D, 2.5D, 1.0D, 3.5D, 14.0D, 3.5D),
				class_2248.method_9541(12.5D, 2.5D, 1.0D, 15.0D, 14.0D, 3.5D),
				class_2248.method_9541(1.0D, 2.5D, 12.5D, 3.5D, 14.0D, 15.0D),
				class_2248.method_9541(12.5D, 2.5D, 12.5D, 15.0D, 14.0D, 15.0D),
				class_2248.method_9541(1.0D, 14.0D, 1.0D, 15.0D, 16.25D, 3.5D),
				class_2248.method_9541(1.0D, 14.0D, 12.5D, 15.0D, 16.25D, 15.0D),
				class_2248.method_9541(5.25D, 15.5D, 3.5D, 10.75D, 17.25D, 12.5D),
				class_2248.method_9541(3.75D, 9.75D, 3.75D, 12.25D, 11.0D, 12.25D),
				class_2248.method_9541(5.0D, 11.0D, 5.0D, 11.0D, 12.0D, 11.0D),
				class_2248.method_9541(7.0D, 11.75D, 7.0D, 9.0D, 19.5D, 9.0D),
				class_2248.method_9541(6.25D, 15.75D, 6.25D, 9.75D, 17.5D, 9.75D),
				class_2248.method_9541(3.25D, 18.25D, 7.25D, 12.75D, 19.25D, 8.75D),
				class_2248.method_9541(2.5D, 18.0D, 7.0D, 3.5D, 19.5D, 9.0D),
				class_2248.method_9541(12.5D, 18.0D, 7.0D, 13.5D, 19.5D, 9.0D)
		).method_1097();
	}
}
