// Stand-in for the game's StreamCodec: the stand-in has no network, so nothing is written or read
package net.minecraft;

import com.mojang.datafixers.util.Function4;

import java.util.function.Function;

public interface class_9139<B, V> {
    static <V> class_9139<class_9129, V> object() {
        return new class_9139<>() {};
    }

    static <B, C, T1, T2, T3, T4> class_9139<B, C> method_56905(class_9139<? super B, T1> c1, Function<C, T1> g1,
            class_9139<? super B, T2> c2, Function<C, T2> g2, class_9139<? super B, T3> c3, Function<C, T3> g3,
            class_9139<? super B, T4> c4, Function<C, T4> g4, Function4<T1, T2, T3, T4, C> factory) {
        return new class_9139<>() {};
    }
}
