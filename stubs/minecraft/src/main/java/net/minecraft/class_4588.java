// Stand-in for the game's VertexConsumer (class_4588): a buffer of one layer; a drawn model is recorded in its buffer source.
package net.minecraft;

import org.joml.Matrix4f;

public class class_4588 {
    private final class_4597 source;
    private final class_1921 layer;

    public class_4588(class_4597 source, class_1921 layer) {
        this.source = source;
        this.layer = layer;
    }

    public void draw(Object what, class_4587.class_4665 pose, int light, int overlay) {
        source.drawn.add(new class_4597.Drawn(layer, what, new Matrix4f(pose.pose()), light, overlay));
    }
}
