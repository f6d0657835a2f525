package com.elravik.fromage.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;

public final class VoxelShapeUtil {

    private VoxelShapeUtil() {
    }

    /**
     * Takes the north-facing shape and turns it a quarter clockwise (seen from above) about the
     * block's vertical centre line for each step north, east, south, west.
     */
    public static Map<class_2350, class_265> horizontalShapes(class_265 shape) {
        Map<class_2350, class_265> shapes = new HashMap<>();
        for (class_2350 facing = class_2350.field_11043; !shapes.containsKey(facing); facing = facing.method_10170()) {
            shapes.put(facing, shape);
            shape = rotateClockwise(shape);
        }
        return shapes;
    }

    /**
     * A point (x, z) goes to (1 - z, x), so north (-z) becomes east (+x).
     */
    private static class_265 rotateClockwise(class_265 shape) {
        class_265[] rotated = {class_259.method_1073()};
        shape.method_1089((minX, minY, minZ, maxX, maxY, maxZ) -> rotated[0] = class_259.method_1084(rotated[0],
            class_2248.method_9541((1 - maxZ) * 16, minY * 16, minX * 16, (1 - minZ) * 16, maxY * 16, maxX * 16)));
        return rotated[0].method_1097();
    }
}
