// Stand-in for the game's TextureSheetParticle (class_4003): a particle drawn with one sprite of a sprite set.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    protected class_1058 sprite;

    protected class_4003(class_638 level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected void method_18141(class_1058 sprite) {
        this.sprite = sprite;
    }

    public class_1058 sprite() {
        return sprite;
    }

    public void method_18142(class_4002 sprites) {
        if (method_3086()) method_18141(sprites.method_18139(field_3866, field_3847));
    }
}
