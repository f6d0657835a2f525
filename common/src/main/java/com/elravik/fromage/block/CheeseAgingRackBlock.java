/*
 * Implements a two-shelf rack block whose only state property is FACING, with per-position data
 * kept in a CheeseAgingRackBlockEntity created by method_10123. Both interaction overrides fetch
 * the entity at pos. When it is a rack, they forward the call along with a shelf index taken from
 * the hit height; otherwise they return a pass-through result. One precomputed shape per FACING
 * serves as both outline and collision. On replacement, the rack is prepared and handed to
 * class_1264.method_5451 before super runs.
 */
package com.elravik.fromage.block;

import com.mojang.serialization.MapCodec;
import com.elravik.fromage.block.entity.CheeseAgingRackBlockEntity;
import com.elravik.fromage.registry.ModBlockEntities;
import com.elravik.fromage.util.VoxelShapeUtil;

import java.util.Map;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class CheeseAgingRackBlock extends class_2237 {

    public static final MapCodec<CheeseAgingRackBlock> CODEC = method_54094(CheeseAgingRackBlock::new);
    public static final class_2753 FACING = class_2741.field_12481;

    /**
     * Built once at class load from createShape. method_9530 and method_9549 both read it by
     * FACING, so the outline and collision shapes are identical.
     */
    private static final Map<class_2350, class_265> SHAPES = VoxelShapeUtil.horizontalShapes(createShape());

    public CheeseAgingRackBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPES.get(state.method_11654(FACING));
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPES.get(state.method_11654(FACING));
    }

    @Override
    protected class_9062 method_55765(
            class_1799 stack,
            class_2680 state,
            class_1937 level,
            class_2338 pos,
            class_1657 player,
            class_1268 hand,
            class_3965 hit
    ) {
        // The entity is looked up on each use. A missing or foreign entity yields field_47731, and
        // the shelf index is then never computed.
        class_2586 blockEntity = level.method_8321(pos);
        return blockEntity instanceof CheeseAgingRackBlockEntity rack
                ? rack.interactWithItem(player, hand, stack, shelf(hit, pos))
                : class_9062.field_47731;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        class_2586 blockEntity = level.method_8321(pos);
        // The empty-hand path routes the same way but passes no hand or stack, and falls back to
        // field_5811.
        return blockEntity instanceof CheeseAgingRackBlockEntity rack
                ? rack.interactEmptyHand(player, shelf(hit, pos))
                : class_1269.field_5811;
    }

    // Hits at or above 0.45 of the block height target the upper shelf (1), otherwise the lower one (0).
    private static int shelf(class_3965 hit, class_2338 pos) {
        // Example: a hit at height 64.6 on a rack based at 64 gives 0.6, so shelf 1; a hit at 64.3
        // gives 0.3, so shelf 0. In createShape's 16 units the cut is 7.2, just below the middle
        // frame at 7.5, so the upper plate and everything above it count as shelf 1.
        return hit.method_17784().field_1351 - pos.method_10264() >= 0.45 ? 1 : 0;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CheeseAgingRackBlockEntity(pos, state);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Everything below, super included, runs only when state.method_27852 rejects newState's
        // block; otherwise this override does nothing.
        if (!state.method_27852(newState.method_26204())) {
            if (level.method_8321(pos) instanceof CheeseAgingRackBlockEntity rack) {
                // prepareForDrop runs first, so whatever it changes on the rack is already in
                // effect when the rack is passed to class_1264.method_5451.
                rack.prepareForDrop();
                class_1264.method_5451(level, pos, rack);
            }
            super.method_9536(state, level, pos, newState, movedByPiston);
        }
    }

    /**
     * The lambda forwards its four arguments unchanged to the static
     * CheeseAgingRackBlockEntity.tick; the level and state given to this method are unused.
     */
    @Override
    public @Nullable <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // The ticker is only attached when type matches CHEESE_AGING_RACK.
        return method_31618(
                type,
                ModBlockEntities.CHEESE_AGING_RACK,
                (tickLevel, tickPos, tickState, tickEntity) -> CheeseAgingRackBlockEntity.tick(tickLevel, tickPos, tickState, tickEntity)
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Since FACING is the only property, SHAPES needs an entry for each of its values, or
        // Map.get returns null for that state.
        builder.method_11667(FACING);
    }

    /**
     * Coordinates run 0 to 16. Four 2×16×2 corner posts are joined by rails on all four sides at y
     * 0.25–1.25, 7.5–8.5 and 15–16. The lower two levels also carry a 12×12 plate, topping out at
     * 1.25 and 8.5, which match shelf() indices 0 and 1. Two more rails, at y 4–5 and 11.25–12.25,
     * run only along z 14–15.
     */
    private static class_265 createShape() {
        return class_259.method_17786(class_2248.method_9541(0, 0, 0, 2, 16, 2), new class_265[]{
                class_2248.method_9541(14, 0, 0, 16, 16, 2),
                class_2248.method_9541(0, 0, 14, 2, 16, 16), class_2248.method_9541(14, 0, 14, 16, 16, 16),
                class_2248.method_9541(2, 0.25, 1, 14, 1.25, 2), class_2248.method_9541(2, 0.25, 14, 14, 1.25, 15),
                class_2248.method_9541(1, 0.25, 2, 2, 1.25, 14), class_2248.method_9541(14, 0.25, 2, 15, 1.25, 14),
                class_2248.method_9541(2, 0.74, 2, 14, 1.25, 14),
                class_2248.method_9541(2, 7.5, 1, 14, 8.5, 2), class_2248.method_9541(2, 7.5, 14, 14, 8.5, 15),
                class_2248.method_9541(1, 7.5, 2, 2, 8.5, 14), class_2248.method_9541(14, 7.5, 2, 15, 8.5, 14),
                class_2248.method_9541(2, 7.99, 2, 14, 8.5, 14),
                class_2248.method_9541(2, 4, 14, 14, 5, 15), class_2248.method_9541(2, 11.25, 14, 14, 12.25, 15),
                class_2248.method_9541(2, 15, 1, 14, 16, 2), class_2248.method_9541(2, 15, 14, 14, 16, 15),
                class_2248.method_9541(1, 15, 2, 2, 16, 14), class_2248.method_9541(14, 15, 2, 15, 16, 14)}
        ).method_1097();
    }
}
