// Stand-in for the game's SpriteSet (class_4002): the sprites a particle type's definition file names.
package net.minecraft;

public interface class_4002 {
    class_1058 method_18139(int age, int lifetime);
}
