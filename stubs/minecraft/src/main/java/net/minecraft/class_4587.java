// Stand-in for the game's PoseStack (class_4587): a stack of pose matrices (org.joml).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    public record class_4665(Matrix4f pose, Matrix3f normal) {}

    private final Deque<class_4665> poses = new ArrayDeque<>();

    public class_4587() {
        poses.push(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public void method_22903() {
        class_4665 last = poses.peek();
        poses.push(new class_4665(new Matrix4f(last.pose()), new Matrix3f(last.normal())));
    }

    public void method_22909() {
        if (poses.size() == 1) throw new IllegalStateException("Pose stack underflow");
        poses.pop();
    }

    public void method_46416(float x, float y, float z) {
        poses.peek().pose().translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        poses.peek().pose().scale(x, y, z);
        // Divides the normal by the scale, while the game also renormalizes it and leaves it
        // unchanged for a uniform positive scale.
        poses.peek().normal().scale(1 / x, 1 / y, 1 / z);
    }

    public void method_22907(Quaternionf rotation) {
        poses.peek().pose().rotate(rotation);
        poses.peek().normal().rotate(rotation);
    }

    public class_4665 method_23760() {
        return poses.peek();
    }
}
