// Stand-in for DataFixerUpper's MapCodec (not served here): reads a value from the fields of
// a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract A decode(JsonObject json);

    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject json) {
                return value;
            }
        };
    }

    static <A> MapCodec<A> field(Codec<A> codec, String name, A defaultValue, boolean required) {
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject json) {
                if (!json.has(name)) {
                    if (required) {
                        throw new JsonParseException("Missing field \"" + name + "\" in " + json);
                    }
                    return defaultValue;
                }
                return codec.decode(json.get(name));
            }
        };
    }

    /**
     * This stub ignores the getter because it only decodes. DataFixerUpper keeps the getter so
     * records can be encoded too.
     */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }
}
