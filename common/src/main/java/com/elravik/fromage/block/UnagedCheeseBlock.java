/*
 * Implements a block with no block entity whose outline depends on the CheeseShape passed to the
 * constructor, so one class covers the three cases handled in method_9530. FACING is the only
 * state property, and each case reads its outline from a static map keyed by direction. The block
 * becomes the default state of class_2246.field_10124 when an update from field_11033 finds
 * method_26184 failing. Separately, method_9558 judges only the state at pos.method_10074().
 */
package com.elravik.fromage.block;

import com.elravik.fromage.content.CheeseShape;
import com.elravik.fromage.util.VoxelShapeUtil;

import java.util.Map;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class UnagedCheeseBlock extends class_2248 {

    public static final class_2753 FACING = class_2741.field_12481;

    /**
     * Nine slabs, each y 0–8, step in by one unit per row to give a near-round footprint 14
     * across, from x and z 1 to 15. The widest slab spans x 1–15 for z 5–11.
     */
    private static final Map<class_2350, class_265> BIG_SHAPES = VoxelShapeUtil.horizontalShapes(
            union(
                    class_2248.method_9541(5, 0, 1, 11, 8, 2),
                    class_2248.method_9541(4, 0, 2, 12, 8, 3),
                    class_2248.method_9541(3, 0, 3, 13, 8, 4),
                    class_2248.method_9541(2, 0, 4, 14, 8, 5),
                    class_2248.method_9541(1, 0, 5, 15, 8, 11),
                    class_2248.method_9541(2, 0, 11, 14, 8, 12),
                    class_2248.method_9541(3, 0, 12, 13, 8, 13),
                    class_2248.method_9541(4, 0, 13, 12, 8, 14),
                    class_2248.method_9541(5, 0, 14, 11, 8, 15)
            )
    );

    /**
     * Five slabs, also 8 high, form a smaller stepped footprint within x and z 3 to 13, 10 across
     * at its widest.
     */
    private static final Map<class_2350, class_265> SMALL_SHAPES = VoxelShapeUtil.horizontalShapes(
            union(
                    class_2248.method_9541(6, 0, 3, 10, 8, 4),
                    class_2248.method_9541(4, 0, 4, 12, 8, 6),
                    class_2248.method_9541(3, 0, 6, 13, 8, 10),
                    class_2248.method_9541(4, 0, 10, 12, 8, 12),
                    class_2248.method_9541(6, 0, 12, 10, 8, 13)
            )
    );

    /**
     * A single 8×8×8 box centred on the block; as one box it needs no union.
     */
    private static final Map<class_2350, class_265> ROUND_SHAPES = VoxelShapeUtil.horizontalShapes(
            class_2248.method_9541(4, 0, 4, 12, 8, 12)
    );

    /**
     * Fixed per block instance; it selects the shape map in method_9530 and is exposed through
     * cheeseShape().
     */
    private final CheeseShape shape;

    public UnagedCheeseBlock(class_4970.class_2251 properties, CheeseShape shape) {
        super(properties);
        this.shape = shape;
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    public CheeseShape cheeseShape() {
        return shape;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // A switch expression over an enum must cover every constant, so adding a CheeseShape
        // value without a case here stops compilation. Unlike the rack and vat, method_9549 is not
        // overridden, so any collision shape comes from the superclass.
        return switch (shape) {
            case BIG -> BIG_SHAPES.get(state.method_11654(FACING));
            case SMALL -> SMALL_SHAPES.get(state.method_11654(FACING));
            case ROUND -> ROUND_SHAPES.get(state.method_11654(FACING));
        };
    }

    @Override
    protected class_2680 method_9559(
            class_2680 state,
            class_2350 direction,
            class_2680 neighborState,
            class_1936 level,
            class_2338 pos,
            class_2338 neighborPos
    ) {
        // Only updates arriving from field_11033 trigger the check; every update from other
        // directions goes to super unchanged.
        return direction == class_2350.field_11033 && !state.method_26184(level, pos)
                ? class_2246.field_10124.method_9564()
                : super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // The result depends only on method_51367 of the state below; this block's own state and
        // FACING play no part.
        return level.method_8320(pos.method_10074()).method_51367();
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    /**
     * Folds the boxes together starting from class_259.method_1073(), with one method_1084 call
     * per box, and applies method_1097 once at the end rather than after each step. With no
     * arguments, it returns the starting shape after method_1097.
     */
    private static class_265 union(class_265... shapes) {
        class_265 result = class_259.method_1073();
        for (class_265 shape : shapes) {
            result = class_259.method_1084(result, shape);
        }
        return result.method_1097();
    }
}
