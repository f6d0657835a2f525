// Stand-in for the game's MultiBufferSource (class_4597): records what renderers draw, per render layer, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_4597 {
    /** what: the block state, item stack or model drawn; pose: a copy of the pose matrix it was drawn with. */
    public record Drawn(class_1921 layer, Object what, Matrix4f pose, int light, int overlay) {}

    public final List<Drawn> drawn = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) {
        return new class_4588(this, layer);
    }
}
