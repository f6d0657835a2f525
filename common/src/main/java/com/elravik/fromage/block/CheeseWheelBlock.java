/*
 * Implements a cheese wheel block that is eaten or cut one portion at a time. Its state holds two
 * properties: BITES counts the portions taken, and FACING is set from the placement context. Both
 * eating by hand (method_55766 → eat) and cutting with a knife (method_55765) go through
 * removePortion. removePortion either raises BITES by one or removes the block once the last
 * portion is gone. Breaking the block with a knife instead drops one item for each portion left.
 * The outline and collision shapes come from static tables that are looked up first by BITES and
 * then by FACING.
 */
package com.elravik.fromage.block;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.content.CheeseShape;
import com.elravik.fromage.registry.ModItemTags;
import com.elravik.fromage.util.VoxelShapeUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_7923;
import net.minecraft.class_9062;

/**
 * The wheel's kind and its nutrition values are fixed per instance at construction. All per-wheel
 * progress lives in the block state, so a single instance serves every wheel of that kind.
 */
public class CheeseWheelBlock extends class_2248 {
    /**
     * Number of BITES steps a big wheel allows before removePortion deletes the block.
     */
    private static final int BIG_PORTIONS = 8;
    /**
     * Portion count for every shape other than BIG, including ROUND, since the constructor only
     * tests for BIG.
     */
    private static final int SMALL_PORTIONS = 4;

    /**
     * Declared with bounds 0 and 7, which gives eight values. That matches the eight entries in
     * each shape table, so the table lookup never goes out of range for any state. Small and round
     * wheels only reach 0 to 3 through removePortion.
     */
    public static final class_2758 BITES = class_2758.method_11867("bites", 0, 7);
    public static final class_2753 FACING = class_2741.field_12481;

    private static final List<Map<class_2350, class_265>> BIG_SHAPES = directionalShapes(
            class_2248.method_9541(1, 0, 1, 15, 8, 15),
            shape(
                    class_2248.method_9541(1, 0, 8, 8, 8, 15),
                    class_2248.method_9541(8, 0, 8, 15, 8, 15),
                    class_2248.method_9541(8, 0, 1, 15, 8, 8),
                    class_2248.method_9541(1, 0, 1, 2, 8, 8),
                    class_2248.method_9541(2, 0, 2, 3, 8, 8),
                    class_2248.method_9541(3, 0, 3, 4, 8, 8),
                    class_2248.method_9541(4, 0, 4, 5, 8, 8),
                    class_2248.method_9541(5, 0, 5, 6, 8, 8),
                    class_2248.method_9541(6, 0, 6, 7, 8, 8),
                    class_2248.method_9541(7, 0, 7, 8, 8, 8)
            ),
            shape(
                    class_2248.method_9541(1, 0, 8, 8, 8, 15),
                    class_2248.method_9541(8, 0, 8, 15, 8, 15),
                    class_2248.method_9541(14, 0, 1, 15, 8, 8),
                    class_2248.method_9541(13, 0, 2, 14, 8, 8),
                    class_2248.method_9541(12, 0, 3, 13, 8, 8),
                    class_2248.method_9541(11, 0, 4, 12, 8, 8),
                    class_2248.method_9541(10, 0, 5, 11, 8, 8),
                    class_2248.method_9541(9, 0, 6, 10, 8, 8),
                    class_2248.method_9541(8, 0, 7, 9, 8, 8),
                    class_2248.method_9541(1, 0, 1, 2, 8, 8),
                    class_2248.method_9541(2, 0, 2, 3, 8, 8),
                    class_2248.method_9541(3, 0, 3, 4, 8, 8),
                    class_2248.method_9541(4, 0, 4, 5, 8, 8),
                    class_2248.method_9541(5, 0, 5, 6, 8, 8),
                    class_2248.method_9541(6, 0, 6, 7, 8, 8),
                    class_2248.method_9541(7, 0, 7, 8, 8, 8)
            ),
            shape(
                    class_2248.method_9541(1, 0, 8, 8, 8, 15),
                    class_2248.method_9541(8, 0, 8, 15, 8, 15),
                    class_2248.method_9541(14, 0, 1, 15, 8, 8),
                    class_2248.method_9541(13, 0, 2, 14, 8, 8),
                    class_2248.method_9541(12, 0, 3, 13, 8, 8),
                    class_2248.method_9541(11, 0, 4, 12, 8, 8),
                    class_2248.method_9541(10, 0, 5, 11, 8, 8),
                    class_2248.method_9541(9, 0, 6, 10, 8, 8),
                    class_2248.method_9541(8, 0, 7, 9, 8, 8)
            ),
            shape(
                    class_2248.method_9541(1, 0, 8, 8, 8, 15),
                    class_2248.method_9541(8, 0, 8, 15, 8, 15)
            ),
            shape(
                    class_2248.method_9541(1, 0, 14, 8, 8, 15),
                    class_2248.method_9541(2, 0, 13, 8, 8, 14),
                    class_2248.method_9541(3, 0, 12, 8, 8, 13),
                    class_2248.method_9541(4, 0, 11, 8, 8, 12),
                    class_2248.method_9541(5, 0, 10, 8, 8, 11),
                    class_2248.method_9541(6, 0, 9, 8, 8, 10),
                    class_2248.method_9541(7, 0, 8, 8, 8, 9),
                    class_2248.method_9541(8, 0, 8, 15, 8, 15)
            ),
            shape(
                    class_2248.method_9541(1, 0, 14, 8, 8, 15),
                    class_2248.method_9541(2, 0, 13, 8, 8, 14),
                    class_2248.method_9541(3, 0, 12, 8, 8, 13),
                    class_2248.method_9541(4, 0, 11, 8, 8, 12),
                    class_2248.method_9541(5, 0, 10, 8, 8, 11),
                    class_2248.method_9541(6, 0, 9, 8, 8, 10),
                    class_2248.method_9541(7, 0, 8, 8, 8, 9),
                    class_2248.method_9541(8, 0, 14, 15, 8, 15),
                    class_2248.method_9541(8, 0, 13, 14, 8, 14),
                    class_2248.method_9541(8, 0, 12, 13, 8, 13),
                    class_2248.method_9541(8, 0, 11, 12, 8, 12),
                    class_2248.method_9541(8, 0, 10, 11, 8, 11),
                    class_2248.method_9541(8, 0, 9, 10, 8, 10),
                    class_2248.method_9541(8, 0, 8, 9, 8, 9)
            ),
            shape(
                    class_2248.method_9541(8, 0, 14, 15, 8, 15),
                    class_2248.method_9541(8, 0, 13, 14, 8, 14),
                    class_2248.method_9541(8, 0, 12, 13, 8, 13),
                    class_2248.method_9541(8, 0, 11, 12, 8, 12),
                    class_2248.method_9541(8, 0, 10, 11, 8, 11),
                    class_2248.method_9541(8, 0, 9, 10, 8, 10),
                    class_2248.method_9541(8, 0, 8, 9, 8, 9)
            )
    );

    private static final List<Map<class_2350, class_265>> SMALL_SHAPES = directionalShapes(
            class_2248.method_9541(3, 0, 3, 13, 8, 13),
            shape(
                    class_2248.method_9541(8, 0, 3, 13, 8, 8),
                    class_2248.method_9541(8, 0, 8, 13, 8, 13),
                    class_2248.method_9541(3, 0, 8, 8, 8, 13)
            ),
            shape(
                    class_2248.method_9541(8, 0, 8, 13, 8, 13),
                    class_2248.method_9541(3, 0, 8, 8, 8, 13)
            ),
            class_2248.method_9541(8, 0, 8, 13, 8, 13),
            class_2248.method_9541(8, 0, 8, 13, 8, 13),
            class_2248.method_9541(8, 0, 8, 13, 8, 13),
            class_2248.method_9541(8, 0, 8, 13, 8, 13),
            class_2248.method_9541(8, 0, 8, 13, 8, 13)
    );

    /**
     * Used for every wheel built with legacySmallShape set, whatever its CheeseShape. The last
     * five arguments are identical, so all BITES values from 3 up give the same shape.
     */
    private static final List<Map<class_2350, class_265>> LEGACY_SMALL_SHAPES = directionalShapes(
            class_2248.method_9541(3, 0, 3, 13, 8, 13),
            class_2248.method_9541(6, 0, 3, 13, 8, 13),
            class_2248.method_9541(8, 0, 3, 13, 8, 13),
            class_2248.method_9541(11, 0, 3, 13, 8, 13),
            class_2248.method_9541(11, 0, 3, 13, 8, 13),
            class_2248.method_9541(11, 0, 3, 13, 8, 13),
            class_2248.method_9541(11, 0, 3, 13, 8, 13),
            class_2248.method_9541(11, 0, 3, 13, 8, 13)
    );

    /**
     * Eight stages for the ROUND shape. Entries 3 to 7 are identical, so a round wheel's shape
     * stops changing after three bites.
     */
    private static final List<Map<class_2350, class_265>> ROUND_SHAPES = directionalShapes(
            class_2248.method_9541(4, 0, 4, 12, 8, 12),
            class_2248.method_9541(6, 0, 4, 12, 8, 12),
            class_2248.method_9541(8, 0, 4, 12, 8, 12),
            class_2248.method_9541(10, 0, 4, 12, 8, 12),
            class_2248.method_9541(10, 0, 4, 12, 8, 12),
            class_2248.method_9541(10, 0, 4, 12, 8, 12),
            class_2248.method_9541(10, 0, 4, 12, 8, 12),
            class_2248.method_9541(10, 0, 4, 12, 8, 12)
    );

    /**
     * Eight distinct stages, one for each BITES value. A BIG wheel has eight portions, so every
     * entry here can be reached by eating or cutting.
     */
    private static final List<Map<class_2350, class_265>> CIRCULAR_BIG_SHAPES = directionalShapes(
            shape(
                    class_2248.method_9541(5, 0, 1, 11, 8, 2),
                    class_2248.method_9541(4, 0, 2, 12, 8, 3),
                    class_2248.method_9541(3, 0, 3, 13, 8, 4),
                    class_2248.method_9541(2, 0, 4, 14, 8, 5),
                    class_2248.method_9541(1, 0, 5, 15, 8, 11),
                    class_2248.method_9541(2, 0, 11, 14, 8, 12),
                    class_2248.method_9541(3, 0, 12, 13, 8, 13),
                    class_2248.method_9541(4, 0, 13, 12, 8, 14),
                    class_2248.method_9541(5, 0, 14, 11, 8, 15)
            ),
            shape(
                    class_2248.method_9541(8, 0, 1, 11, 8, 2),
                    class_2248.method_9541(8, 0, 2, 12, 8, 3),
                    class_2248.method_9541(3, 0, 3, 4, 8, 4),
                    class_2248.method_9541(8, 0, 3, 13, 8, 4),
                    class_2248.method_9541(2, 0, 4, 4, 8, 5),
                    class_2248.method_9541(4, 0, 4, 5, 8, 5),
                    class_2248.method_9541(8, 0, 4, 14, 8, 5),
                    class_2248.method_9541(1, 0, 5, 5, 8, 6),
                    class_2248.method_9541(5, 0, 5, 6, 8, 6),
                    class_2248.method_9541(8, 0, 5, 15, 8, 7),
                    class_2248.method_9541(1, 0, 6, 7, 8, 7),
                    class_2248.method_9541(1, 0, 7, 15, 8, 11),
                    class_2248.method_9541(2, 0, 11, 14, 8, 12),
                    class_2248.method_9541(3, 0, 12, 13, 8, 13),
                    class_2248.method_9541(4, 0, 13, 12, 8, 14),
                    class_2248.method_9541(5, 0, 14, 11, 8, 15)
            ),
            shape(
                    class_2248.method_9541(3, 0, 3, 4, 8, 4),
                    class_2248.method_9541(12, 0, 3, 13, 8, 4),
                    class_2248.method_9541(2, 0, 4, 4, 8, 5),
                    class_2248.method_9541(4, 0, 4, 5, 8, 5),
                    class_2248.method_9541(11, 0, 4, 13, 8, 5),
                    class_2248.method_9541(13, 0, 4, 14, 8, 5),
                    class_2248.method_9541(1, 0, 5, 5, 8, 6),
                    class_2248.method_9541(5, 0, 5, 6, 8, 6),
                    class_2248.method_9541(10, 0, 5, 14, 8, 6),
                    class_2248.method_9541(14, 0, 5, 15, 8, 6),
                    class_2248.method_9541(1, 0, 6, 7, 8, 7),
                    class_2248.method_9541(9, 0, 6, 15, 8, 7),
                    class_2248.method_9541(1, 0, 7, 15, 8, 11),
                    class_2248.method_9541(2, 0, 11, 14, 8, 12),
                    class_2248.method_9541(3, 0, 12, 13, 8, 13),
                    class_2248.method_9541(4, 0, 13, 12, 8, 14),
                    class_2248.method_9541(5, 0, 14, 11, 8, 15)
            ),
            shape(
                    class_2248.method_9541(12, 0, 3, 13, 8, 4),
                    class_2248.method_9541(11, 0, 4, 13, 8, 5),
                    class_2248.method_9541(13, 0, 4, 14, 8, 5),
                    class_2248.method_9541(10, 0, 5, 14, 8, 6),
                    class_2248.method_9541(14, 0, 5, 15, 8, 6),
                    class_2248.method_9541(9, 0, 6, 15, 8, 7),
                    class_2248.method_9541(8, 0, 7, 15, 8, 8),
                    class_2248.method_9541(1, 0, 8, 15, 8, 11),
                    class_2248.method_9541(2, 0, 11, 14, 8, 12),
                    class_2248.method_9541(3, 0, 12, 13, 8, 13),
                    class_2248.method_9541(4, 0, 13, 12, 8, 14),
                    class_2248.method_9541(5, 0, 14, 11, 8, 15)
            ),
            shape(
                    class_2248.method_9541(1, 0, 8, 15, 8, 11),
                    class_2248.method_9541(2, 0, 11, 14, 8, 12),
                    class_2248.method_9541(3, 0, 12, 13, 8, 13),
                    class_2248.method_9541(4, 0, 13, 12, 8, 14),
                    class_2248.method_9541(5, 0, 14, 11, 8, 15)
            ),
            shape(
                    class_2248.method_9541(7, 0, 8, 15, 8, 9),
                    class_2248.method_9541(6, 0, 9, 15, 8, 10),
                    class_2248.method_9541(5, 0, 10, 15, 8, 11),
                    class_2248.method_9541(4, 0, 11, 14, 8, 12),
                    class_2248.method_9541(3, 0, 12, 13, 8, 13),
                    class_2248.method_9541(4, 0, 13, 12, 8, 14),
                    class_2248.method_9541(5, 0, 14, 11, 8, 15)
            ),
            shape(
                    class_2248.method_9541(7, 0, 8, 9, 8, 9),
                    class_2248.method_9541(6, 0, 9, 10, 8, 10),
                    class_2248.method_9541(5, 0, 10, 11, 8, 11),
                    class_2248.method_9541(4, 0, 11, 12, 8, 12),
                    class_2248.method_9541(3, 0, 12, 8, 8, 13),
                    class_2248.method_9541(4, 0, 13, 12, 8, 14),
                    class_2248.method_9541(5, 0, 14, 11, 8, 15),
                    class_2248.method_9541(8, 0, 12, 13, 8, 13)
            ),
            shape(
                    class_2248.method_9541(8, 0, 8, 9, 8, 9),
                    class_2248.method_9541(8, 0, 9, 10, 8, 10),
                    class_2248.method_9541(8, 0, 10, 11, 8, 11),
                    class_2248.method_9541(8, 0, 11, 12, 8, 12),
                    class_2248.method_9541(8, 0, 12, 13, 8, 13),
                    class_2248.method_9541(8, 0, 13, 12, 8, 14),
                    class_2248.method_9541(8, 0, 14, 11, 8, 15)
            )
    );

    /**
     * Stages for the SMALL shape. Entries 3 to 7 repeat one shape, and removePortion never takes a
     * four-portion wheel past BITES 3 anyway.
     */
    private static final List<Map<class_2350, class_265>> CIRCULAR_SMALL_SHAPES = directionalShapes(
            shape(
                    class_2248.method_9541(6, 0, 3, 10, 8, 4),
                    class_2248.method_9541(4, 0, 4, 12, 8, 6),
                    class_2248.method_9541(3, 0, 6, 13, 8, 10),
                    class_2248.method_9541(4, 0, 10, 12, 8, 12),
                    class_2248.method_9541(6, 0, 12, 10, 8, 13)
            ),
            shape(
                    class_2248.method_9541(8, 0, 3, 10, 8, 4),
                    class_2248.method_9541(8, 0, 4, 12, 8, 6),
                    class_2248.method_9541(8, 0, 6, 13, 8, 8),
                    class_2248.method_9541(3, 0, 8, 13, 8, 10),
                    class_2248.method_9541(4, 0, 10, 12, 8, 12),
                    class_2248.method_9541(6, 0, 12, 10, 8, 13)
            ),
            shape(
                    class_2248.method_9541(3, 0, 8, 13, 8, 10),
                    class_2248.method_9541(4, 0, 10, 12, 8, 12),
                    class_2248.method_9541(6, 0, 12, 10, 8, 13)
            ),
            shape(
                    class_2248.method_9541(8, 0, 8, 13, 8, 10),
                    class_2248.method_9541(8, 0, 10, 12, 8, 12),
                    class_2248.method_9541(8, 0, 12, 10, 8, 13)
            ),
            shape(
                    class_2248.method_9541(8, 0, 8, 13, 8, 10),
                    class_2248.method_9541(8, 0, 10, 12, 8, 12),
                    class_2248.method_9541(8, 0, 12, 10, 8, 13)
            ),
            shape(
                    class_2248.method_9541(8, 0, 8, 13, 8, 10),
                    class_2248.method_9541(8, 0, 10, 12, 8, 12),
                    class_2248.method_9541(8, 0, 12, 10, 8, 13)
            ),
            shape(
                    class_2248.method_9541(8, 0, 8, 13, 8, 10),
                    class_2248.method_9541(8, 0, 10, 12, 8, 12),
                    class_2248.method_9541(8, 0, 12, 10, 8, 13)
            ),
            shape(
                    class_2248.method_9541(8, 0, 8, 13, 8, 10),
                    class_2248.method_9541(8, 0, 10, 12, 8, 12),
                    class_2248.method_9541(8, 0, 12, 10, 8, 13)
            )
    );

    /**
     * Chooses both the portion count and the shape table. A null value gives SMALL_PORTIONS here,
     * but it throws a NullPointerException in method_9530's switch unless legacySmallShape is set.
     */
    private final CheeseShape shape;
    private final int portions;
    /**
     * Passed, together with saturation, to method_7585 once for each portion eaten; it is not
     * scaled by portion size.
     */
    private final int nutrition;
    private final float saturation;
    /**
     * When true, this overrides the shape-based table choice in method_9530. It has no effect on
     * portion count or drops.
     */
    private final boolean legacySmallShape;

    /**
     * Convenience constructor that leaves legacySmallShape false, so shapes follow the
     * CheeseShape.
     */
    public CheeseWheelBlock(class_4970.class_2251 properties, CheeseShape shape, int nutrition, float saturation) {
        this(properties, shape, nutrition, saturation, false);
    }

    public CheeseWheelBlock(class_4970.class_2251 properties, CheeseShape shape, int nutrition, float saturation,
                            boolean legacySmallShape) {
        super(properties);
        this.shape = shape;
        // Example: BIG gives 8, so removePortion allows BITES 0 through 7. SMALL or ROUND gives 4,
        // so the block is removed when BITES would reach 4.
        this.portions = shape == CheeseShape.BIG ? BIG_PORTIONS : SMALL_PORTIONS;
        this.nutrition = nutrition;
        this.saturation = saturation;
        this.legacySmallShape = legacySmallShape;
        // A new wheel starts with no bites taken and facing field_11043. BITES and FACING must
        // both be registered in method_9515 for these method_11657 calls to have properties to
        // set.
        this.method_9590(this.field_10647.method_11664().method_11657(BITES, 0).method_11657(FACING, class_2350.field_11043));
    }

    public CheeseShape cheeseShape() {
        return shape;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // FACING is the opposite (method_10153) of the direction reported by the placement
        // context, rather than that direction itself.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // legacySmallShape is checked first and wins for every CheeseShape. The switch expression
        // has no default, so adding a CheeseShape constant will not compile until it gets a case
        // here.
        List<Map<class_2350, class_265>> shapes = legacySmallShape ? LEGACY_SMALL_SHAPES : switch (shape) {
            case BIG -> CIRCULAR_BIG_SHAPES;
            case SMALL -> CIRCULAR_SMALL_SHAPES;
            case ROUND -> ROUND_SHAPES;
        };
        // The list index is the BITES value, which is also the argument order passed to
        // directionalShapes. The map key is FACING. Example: a BIG wheel with BITES 2 uses the
        // third argument of CIRCULAR_BIG_SHAPES, in the variant for its FACING.
        return shapes.get(state.method_11654(BITES)).get(state.method_11654(FACING));
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Reuses the outline lookup, so collision and outline always stay in step as bites are
        // taken.
        return method_9530(state, level, pos, context);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
                                     class_1268 hand, class_3965 hit) {
        // Only stacks tagged ModItemTags.KNIVES cut the wheel. Any other stack returns field_47731
        // without touching the state.
        if (!stack.method_31573(ModItemTags.KNIVES)) {
            return class_9062.field_47731;
        }
        // The drop, state change, tool wear and sound all happen only when level.field_9236 is
        // false. The other side just returns a result built from the same flag.
        if (!level.field_9236) {
            // portionItem depends only on this block's registry id and not on the world, so the
            // item is resolved correctly even if removePortion deletes the block next.
            class_1799 portion = new class_1799(portionItem(), 1);
            method_9577(level, pos, portion);
            removePortion(level, pos, state, player);
            if (stack.method_7963()) {
                // Wear goes to the slot that matches the hand used: field_5808 maps to field_6173,
                // and anything else maps to field_6171.
                class_1304 slot = hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
                stack.method_7970(1, player, slot);
            }
            level.method_8396(null, pos, class_3417.field_14975, class_3419.field_15245, 0.8f, 1.25f);
        }
        return class_9062.method_55644(level.field_9236);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
                                     class_3965 hit) {
        if (level.field_9236) {
            // Mirrors the method_7332(false) check inside eat. Both sides therefore report the
            // same result, but only the server side changes anything.
            return player.method_7332(false) ? class_1269.field_5812 : class_1269.field_5811;
        }
        return eat(level, pos, state, player);
    }

    /**
     * Eating needs method_7332(false) to pass. When it fails, field_5811 is returned and neither
     * the player nor the block changes.
     */
    private class_1269 eat(class_1936 level, class_2338 pos, class_2680 state, class_1657 player) {
        if (!player.method_7332(false)) {
            return class_1269.field_5811;
        }
        player.method_7281(class_3468.field_15369);
        // Each portion gives the full nutrition and saturation values set at construction,
        // whatever the wheel's size.
        player.method_7344().method_7585(nutrition, saturation);
        // Fires before removePortion, so this event is raised for every portion eaten. A second
        // event follows only when the last portion removes the block.
        level.method_33596(player, class_5712.field_28735, pos);
        removePortion(level, pos, state, player);
        return class_1269.field_5812;
    }

    /**
     * This is the only path that advances BITES, and eating and cutting share it. Example: a SMALL
     * wheel at BITES 2 checks 3 < 4 and moves to BITES 3. At BITES 3 it checks 4 < 4, which fails,
     * so the block is removed.
     */
    private void removePortion(class_1936 level, class_2338 pos, class_2680 state, class_1657 player) {
        int bites = state.method_11654(BITES);
        if (bites + 1 < portions) {
            // Flag 3 is passed with the updated state. Only BITES changes; FACING is carried over
            // from the current state.
            level.method_8652(pos, state.method_11657(BITES, bites + 1), 3);
        } else {
            level.method_8650(pos, false);
            // Raised only when the final portion is taken, after method_8650 has cleared the
            // position.
            level.method_33596(player, class_5712.field_28165, pos);
        }
    }

    /**
     * Builds the portion's id from this block's registry path. "mozzarella" is special-cased to
     * "mozzarella_ball"; any other path gets "_slice" appended, so "cheddar" becomes
     * "cheddar_slice". That id is then looked up in class_7923.field_41178.
     */
    private class_1792 portionItem() {
        String cheeseId = class_7923.field_41175.method_10221(this).method_12832();
        String portionId = cheeseId.equals("mozzarella") ? "mozzarella_ball" : cheeseId + "_slice";
        return class_7923.field_41178.method_10223(Fromage.id(portionId));
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level,
                                    class_2338 pos, class_2338 neighborPos) {
        // Only an update from field_11033 can replace the wheel with class_2246.field_10124's
        // default state, and only when method_26184 fails for it. Updates from other directions go
        // to the superclass.
        return direction == class_2350.field_11033 && !state.method_26184(level, pos)
                ? class_2246.field_10124.method_9564()
                : super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Support depends only on method_51367 of the state directly below (pos.method_10074()).
        // The state of the wheel itself is not consulted.
        return level.method_8320(pos.method_10074()).method_51367();
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers the only two properties that the constructor, method_9605 and method_9530 read
        // or write.
        builder.method_11667(new class_2769[]{BITES, FACING});
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        // Returns false for every state and every class_10 value, regardless of BITES.
        return false;
    }

    @Override
    public void method_9556(class_1937 level, class_1657 player, class_2338 pos, class_2680 state,
                            class_2586 blockEntity, class_1799 tool) {
        // Breaking with anything other than a knife falls through to the superclass unchanged. The
        // knife path below never calls the superclass method.
        if (!tool.method_31573(ModItemTags.KNIVES)) {
            super.method_9556(level, player, pos, state, blockEntity, tool);
            return;
        }
        // The stat and method_7322 run on both sides. Only the drop and tool wear below are
        // limited to the side where level.field_9236 is false.
        player.method_7259(class_3468.field_15427.method_14956(this));
        player.method_7322(0.005f);
        if (!level.field_9236) {
            // Here portions still means the field; the local stack declared just below shadows it
            // from that point on. Math.max keeps the count at zero or above if BITES exceeds the
            // portion count. Example: a SMALL wheel whose state says BITES 6 gives 4 - 6 = -2,
            // which is clamped to 0.
            int remaining = Math.max(0, portions - state.method_11654(BITES));
            // A count of zero would produce an empty stack, so the drop is skipped in that case.
            // Example: a BIG wheel at BITES 3 drops 8 - 3 = 5 portions as a single stack.
            if (remaining > 0) {
                class_1799 portions = new class_1799(portionItem(), remaining);
                method_9577(level, pos, portions);
            }
            if (tool.method_7963()) {
                // Breaking always damages the main hand slot, unlike cutting, which picks the slot
                // from the hand. The game hands this method a copy of the tool, so the wear goes
                // on the stack in the main hand itself.
                player.method_5998(class_1268.field_5808).method_7970(1, player, class_1304.field_6173);
            }
        }
    }

    /**
     * Each argument becomes one list entry, in argument order, so the argument position is the
     * BITES value method_9530 looks up. Each entry is expanded into a per-direction map by
     * VoxelShapeUtil.horizontalShapes. Stream.toList returns an unmodifiable list.
     */
    private static List<Map<class_2350, class_265>> directionalShapes(class_265... shapes) {
        return Arrays.stream(shapes).map(VoxelShapeUtil::horizontalShapes).toList();
    }

    /**
     * Folds the parts together with class_259.method_1084, starting from class_259.method_1073(),
     * and then applies method_1097 once to the combined result. The parts are given in the same
     * coordinate form that the tables use for single entries, so either a lone part or a
     * shape(...) group can fill a stage.
     */
    private static class_265 shape(class_265... shapes) {
        class_265 combined = class_259.method_1073();
        for (class_265 shape : shapes) {
            combined = class_259.method_1084(combined, shape);
        }
        return combined.method_1097();
    }
}
