// Stand-in for the game's AbstractContainerScreen (class_465): a centred panel for a menu, drawing its background, slot items and labels.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected final class_2561 playerInventoryTitle;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected int titleLabelX = 8;
    protected int titleLabelY = 6;
    protected int field_25269 = 8;
    protected int field_25270;

    protected class_465(T menu, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = menu;
        this.playerInventoryTitle = class_2561.method_43471("container.inventory");
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void init() {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY);

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_2389(graphics, partialTick, mouseX, mouseY);
        for (class_1735 slot : field_2797.field_7761) graphics.method_51427(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
        graphics.method_51439(field_22793, title, field_2776 + titleLabelX, field_2800 + titleLabelY, 0x404040, false);
        graphics.method_51439(field_22793, playerInventoryTitle, field_2776 + field_25269, field_2800 + field_25270, 0x404040, false);
    }

    /** Draws the hovered slot's item tooltip (its tooltip lines as the game builds them) at the mouse. */
    protected void method_2380(class_332 graphics, int mouseX, int mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            int x = field_2776 + slot.field_7873, y = field_2800 + slot.field_7872;
            // Checks every slot and ignores the carried stack, while the game shows a tooltip only
            // for the hovered slot and only while nothing is carried.
            if (slot.method_7681() && mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) {
                graphics.drawn.add(new class_332.Drawn("tooltip", mouseX, mouseY, mouseX, mouseY, -1,
                        net.minecraft.server.PlayerActions.tooltip(slot.method_7677())));
            }
        }
    }
}
