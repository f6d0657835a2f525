// Stand-in for the game's SimpleParticleType: a particle type that is its own options
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    protected class_2400(boolean overrideLimiter) {
        super(overrideLimiter);
    }

    public class_2400 method_29140() {
        return this;
    }

    @Override
    public class_2396<?> method_10295() {
        return this;
    }
}
