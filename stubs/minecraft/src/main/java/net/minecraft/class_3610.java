// Stand-in for the game's FluidState: empty, water or lava; fluid tags are read like item tags
package net.minecraft;

public final class class_3610 {
    static final class_3610 EMPTY = new class_3610(null);
    static final class_3610 LAVA = new class_3610(new class_3611("lava"));

    private final class_3611 fluid;

    private class_3610(class_3611 fluid) {
        this.fluid = fluid;
    }

    public boolean method_15769() {
        return fluid == null;
    }

    /** In the tag when the tag file lists the fluid, or the tag is the fluid's own vanilla tag (water, lava). */
    public boolean method_15767(class_6862<class_3611> tag) {
        return fluid != null && (tag.location().equals(fluid.id) || tag.contains(fluid.id));
    }
}
