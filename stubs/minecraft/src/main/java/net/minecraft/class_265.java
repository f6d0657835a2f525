// Stand-in for the game's VoxelShape: a union of boxes in block units (0..1)
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_265 {
    final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public class_265 method_1097() {
        return new class_265(new ArrayList<>(new java.util.LinkedHashSet<>(boxes)));
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    /** Bounds of all boxes; throws for an empty shape. */
    public class_238 method_1107() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        double[] b = {1, 1, 1, 0, 0, 0};
        for (class_238 box : boxes) {
            b[0] = Math.min(b[0], box.field_1323); b[1] = Math.min(b[1], box.field_1322); b[2] = Math.min(b[2], box.field_1321);
            b[3] = Math.max(b[3], box.field_1320); b[4] = Math.max(b[4], box.field_1325); b[5] = Math.max(b[5], box.field_1324);
        }
        return new class_238(b[0], b[1], b[2], b[3], b[4], b[5]);
    }

    /**
     * Feeds the stored boxes as they were added, overlaps included, where the game feeds the boxes
     * of its merged shape.
     */
    public void method_1089(class_259.class_260 consumer) {
        for (class_238 b : boxes) consumer.consume(b.field_1323, b.field_1322, b.field_1321, b.field_1320, b.field_1325, b.field_1324);
    }
}
