// Stand-in for the game's MobEffectInstance
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> effect;
    private int duration;

    public class_1293(class_6880<class_1291> effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public class_6880<class_1291> method_5579() {
        return effect;
    }

    /** One tick less; false once it ran out. */
    boolean tick() {
        return --duration > 0;
    }

    @Override
    public String toString() {
        return effect.comp_349() + " x " + duration;
    }
}
