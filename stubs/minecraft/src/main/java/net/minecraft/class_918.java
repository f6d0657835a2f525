// Stand-in for the game's ItemRenderer (class_918): draws item stacks (a copy recorded in the buffer source).
package net.minecraft;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 context, int light, int overlay, class_4587 poseStack, class_4597 buffers, class_1937 level, int seed) {
        if (!stack.method_7960()) buffers.getBuffer(class_1921.SOLID).draw(stack.method_7972(), poseStack.method_23760(), light, overlay);
    }
}
