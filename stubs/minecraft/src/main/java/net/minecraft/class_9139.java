// Stand-in for the game's StreamCodec: writes a value to a buffer and reads it back
package net.minecraft;

import com.mojang.datafixers.util.Function4;

import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buffer);

    void encode(B buffer, V value);

    /** A codec that passes the value itself through the stand-in's buffer. */
    @SuppressWarnings("unchecked")
    static <V> class_9139<class_9129, V> object() {
        return new class_9139<>() {
            @Override
            public V decode(class_9129 buffer) {
                return (V) buffer.read();
            }

            @Override
            public void encode(class_9129 buffer, V value) {
                buffer.write(value);
            }
        };
    }

    static <B, C, T1, T2, T3, T4> class_9139<B, C> method_56905(class_9139<? super B, T1> c1, Function<C, T1> g1,
            class_9139<? super B, T2> c2, Function<C, T2> g2, class_9139<? super B, T3> c3, Function<C, T3> g3,
            class_9139<? super B, T4> c4, Function<C, T4> g4, Function4<T1, T2, T3, T4, C> factory) {
        return new class_9139<>() {
            @Override
            public C decode(B buffer) {
                return factory.apply(c1.decode(buffer), c2.decode(buffer), c3.decode(buffer), c4.decode(buffer));
            }

            @Override
            public void encode(B buffer, C value) {
                c1.encode(buffer, g1.apply(value));
                c2.encode(buffer, g2.apply(value));
                c3.encode(buffer, g3.apply(value));
                c4.encode(buffer, g4.apply(value));
            }
        };
    }
}
