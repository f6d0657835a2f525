// Stand-in for the game's BlockEntityRendererProvider (class_5614): makes a renderer from the client's render context.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    record class_5615(class_776 blockRenderDispatcher, class_918 itemRenderer) {
        public class_776 method_32141() {
            return blockRenderDispatcher;
        }

        public class_918 method_43335() {
            return itemRenderer;
        }
    }
}
