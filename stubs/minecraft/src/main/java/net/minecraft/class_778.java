// Stand-in for the game's ModelBlockRenderer (class_778): draws a baked model into a buffer (recorded there).
package net.minecraft;

public class class_778 {
    public void method_3367(class_4587.class_4665 pose, class_4588 buffer, class_2680 state, class_1087 model, float red, float green, float blue, int light, int overlay) {
        buffer.draw(model, pose, light, overlay);
    }
}
