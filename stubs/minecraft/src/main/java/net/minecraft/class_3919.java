// Stand-in for the game's SimpleContainerData
package net.minecraft;

public class class_3919 implements class_3913 {
    private final int[] values;

    public class_3919(int count) {
        this.values = new int[count];
    }

    @Override
    public int method_17390(int index) {
        return values[index];
    }

    @Override
    public void method_17391(int index, int value) {
        values[index] = value;
    }

    @Override
    public int method_17389() {
        return values.length;
    }
}
