// Stand-in for the game's LiquidBlock: a block holding a fluid (water, lava)
package net.minecraft;

public class class_2404 extends class_2248 {
    private final class_3610 fluid;

    public class_2404(class_3610 fluid, class_4970.class_2251 properties) {
        super(properties);
        this.fluid = fluid;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return fluid;
    }
}
