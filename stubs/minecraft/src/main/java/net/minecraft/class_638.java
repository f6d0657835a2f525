// Stand-in for the game's ClientLevel (class_638): a client-side level whose particles go to its client's particle engine.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_310 minecraft;

    public class_638(class_310 minecraft) {
        super(true);
        this.minecraft = minecraft;
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) {
        minecraft.particleEngine.createParticle(particle, this, x, y, z, dx, dy, dz);
    }
}
