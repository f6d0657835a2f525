// Stand-in for the game's ParticleProvider (class_707): makes a particle of one type.
package net.minecraft;

@FunctionalInterface
public interface class_707<T extends class_2394> {
    class_703 method_3090(T options, class_638 level, double x, double y, double z, double dx, double dy, double dz);
}
