// Stand-in for the game's BlockRenderDispatcher (class_776): draws single blocks (recorded in the buffer source under the block's layer).
package net.minecraft;

public class class_776 {
    private final class_773 blockModelShaper = new class_773();
    private final class_778 modelRenderer = new class_778();

    public class_778 method_3350() {
        return modelRenderer;
    }

    public class_773 method_3351() {
        return blockModelShaper;
    }

    public void method_3353(class_2680 state, class_4587 poseStack, class_4597 buffers, int light, int overlay) {
        buffers.getBuffer(class_1921.of(state)).draw(state, poseStack.method_23760(), light, overlay);
    }
}
