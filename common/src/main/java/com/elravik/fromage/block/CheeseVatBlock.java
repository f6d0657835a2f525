/*
 * Implements a vat block whose state carries FACING plus two extra properties, CONTENTS (a
 * VatVisual) and DRAINED. Per-position data sits in a CheeseVatBlockEntity created by
 * method_10123. Both interaction overrides look up the entity at pos and forward to it without any
 * hit data, returning a pass-through result when no vat entity is there. One union shape,
 * precomputed per FACING, serves as both outline and collision. On replacement, whatever
 * contentsForBreak offers is handed to class_1264.method_5451 before super runs.
 */
package com.elravik.fromage.block;

import com.mojang.serialization.MapCodec;
import com.elravik.fromage.block.entity.CheeseVatBlockEntity;
import com.elravik.fromage.content.VatVisual;
import com.elravik.fromage.registry.ModBlockEntities;
import com.elravik.fromage.util.VoxelShapeUtil;

import java.util.Map;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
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
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class CheeseVatBlock extends class_2237 {

    public static final MapCodec<CheeseVatBlock> CODEC = method_54094(CheeseVatBlock::new);
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2754<VatVisual> CONTENTS = class_2754.method_11850("contents", VatVisual.class);
    public static final class_2746 DRAINED = class_2746.method_11825("drained");

    /**
     * Coordinates run 0 to 16. A 12×12 floor fills y 0–2, and 1-thick walls rise from it to y 13,
     * enclosing an open 10×10 interior from 3 to 13 that nothing covers on top. Two 2-wide blocks
     * stick out past the walls on the x sides at y 9–11. Three small boxes around x 7–9 reach from
     * the z 2 wall out to z 0. The union is built once and turned into a map keyed by direction.
     */
    private static final Map<class_2350, class_265> SHAPES = VoxelShapeUtil.horizontalShapes(
            class_259.method_17786(
                    class_2248.method_9541(2, 0, 2, 14, 2, 14),
                    new class_265[]{
                            class_2248.method_9541(2, 2, 2, 14, 13, 3),
                            class_2248.method_9541(2, 2, 13, 14, 13, 14),
                            class_2248.method_9541(2, 2, 3, 3, 13, 13),
                            class_2248.method_9541(13, 2, 3, 14, 13, 13),
                            class_2248.method_9541(0, 9, 5, 2, 11, 11),
                            class_2248.method_9541(14, 9, 5, 16, 11, 11),
                            class_2248.method_9541(7.5, 2, 1, 8.5, 3, 2),
                            class_2248.method_9541(7.5, 1.75, 0, 8.5, 3, 1),
                            class_2248.method_9541(7, 3, 0.5, 9, 4, 1.5)
                    }
            )
    );

    public CheeseVatBlock(class_4970.class_2251 properties) {
        super(properties);
        // These three defaults must match the properties added in method_9515. No method of this
        // class changes CONTENTS or DRAINED afterwards.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(CONTENTS, VatVisual.EMPTY)
                .method_11657(DRAINED, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Built on method_9564, so a new vat starts with CONTENTS EMPTY and DRAINED false, and
        // only FACING comes from the context.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // CONTENTS and DRAINED play no part in the shape; only FACING selects the entry, the same
        // one that method_9549 returns.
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
        // No hit data reaches the vat entity, so where the block is clicked makes no difference. A
        // missing or foreign entity gives field_47731.
        class_2586 blockEntity = level.method_8321(pos);
        return blockEntity instanceof CheeseVatBlockEntity vat
                ? vat.interactWithItem(player, hand, stack)
                : class_9062.field_47731;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        class_2586 blockEntity = level.method_8321(pos);
        // The empty-hand path likewise ignores hit and falls back to field_5811.
        return blockEntity instanceof CheeseVatBlockEntity vat ? vat.interactEmptyHand(player) : class_1269.field_5811;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CheeseVatBlockEntity(pos, state);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Nothing here runs unless state.method_27852 rejects newState's block; the super call
        // sits inside this branch too.
        if (!state.method_27852(newState.method_26204())) {
            if (level.method_8321(pos) instanceof CheeseVatBlockEntity vat) {
                // An empty Optional drops nothing. A present stack is wrapped in a new class_1277,
                // and that wrapper, not the bare stack, is what class_1264.method_5451 receives.
                vat.contentsForBreak().ifPresent(stack ->
                        class_1264.method_5451(level, pos, new class_1277(stack))
                );
            }
            super.method_9536(state, level, pos, newState, movedByPiston);
        }
    }

    /**
     * The lambda hands its arguments unchanged to the static CheeseVatBlockEntity.tick; the level
     * and state given here are unused.
     */
    @Override
    public @Nullable <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // The ticker only exists for the CHEESE_VAT type.
        return method_31618(
                type,
                ModBlockEntities.CHEESE_VAT,
                (tickLevel, tickPos, tickState, tickEntity) -> CheeseVatBlockEntity.tick(tickLevel, tickPos, tickState, tickEntity)
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, CONTENTS, DRAINED);
    }
}
