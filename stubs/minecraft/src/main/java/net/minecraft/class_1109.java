// Stand-in for the game's SimpleSoundInstance (class_1109): a plain sound with volume and pitch.
package net.minecraft;

public record class_1109(class_6880<class_3414> sound, float volume, float pitch) implements class_1113 {
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
        return new class_1109(sound, 0.25F, pitch);
    }
}
