// Stand-in for the game's Screen (class_437): a titled screen shown by the client, sized when shown.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 title;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int width;
    public int height;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(class_310 minecraft, int width, int height) {
        this.field_22787 = minecraft;
        this.field_22793 = minecraft.field_1772;
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
}
