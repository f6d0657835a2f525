// Stand-in for the game's LevelRenderer (class_761): packed light of a position; the stand-in has no light engine, so always full light.
package net.minecraft;

public class class_761 {
    public static int method_23794(class_1920 level, class_2338 pos) {
        return 15 << 20 | 15 << 4;
    }
}
