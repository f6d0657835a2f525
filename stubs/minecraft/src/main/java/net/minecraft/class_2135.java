// Stand-in for the game's PlayerTrigger (only its TriggerInstance)
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_2135 {
    private class_2135() {
    }

    public record class_2137() {
        public static final Codec<class_2137> field_47326 = Codec.of(json -> new class_2137());
    }
}
