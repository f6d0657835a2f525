package com.elravik.fromage.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * A bubble popping on the milk in a hot vat: it stays where it was spawned and lives a few ticks,
 * stepping through its sprite set by age.
 */
public class MilkBubblePopParticle extends class_4003 {

    private final class_4002 sprites;

    protected MilkBubblePopParticle(class_638 level, double x, double y, double z, class_4002 sprites) {
        super(level, x, y, z);
        this.sprites = sprites;
        this.field_3847 = 4 + level.field_9229.method_43048(3);
        this.method_18142(sprites);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        this.method_18142(this.sprites);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Provider implements class_707<class_2400> {

        private final class_4002 sprites;

        public Provider(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z,
                double dx, double dy, double dz) {
            return new MilkBubblePopParticle(level, x, y, z, this.sprites);
        }
    }
}
