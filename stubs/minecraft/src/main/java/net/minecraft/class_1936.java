// Stand-in for the game's LevelAccessor
package net.minecraft;

public interface class_1936 extends class_4538, class_1945 {
    void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch);

    void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz);

    void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos);
}
