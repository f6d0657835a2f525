// Stand-in for the game's CraftingInput: a crafting grid's stacks, row by row
package net.minecraft;

import java.util.List;

public final class class_9694 implements class_9695 {
    private final List<class_1799> items;

    private class_9694(List<class_1799> items) {
        this.items = items;
    }

    /**
     * Keeps the full width x height grid, unlike the game, which trims empty outer rows and
     * columns off the grid.
     */
    public static class_9694 of(int width, int height, List<class_1799> items) {
        if (items.size() != width * height) throw new IllegalArgumentException("Grid of " + width + "x" + height + " needs " + width * height + " stacks");
        return new class_9694(List.copyOf(items));
    }

    @Override
    public class_1799 method_59984(int index) {
        return items.get(index);
    }

    @Override
    public int method_59983() {
        return items.size();
    }

    public List<class_1799> method_59989() {
        return items;
    }

    public int method_59990() {
        return (int) items.stream().filter(stack -> !stack.method_7960()).count();
    }
}
