// Stand-in for the game's ParticleType
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
    protected class_2396(boolean overrideLimiter) {
    }
}
