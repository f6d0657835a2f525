// Stand-in for DataFixerUpper's Codec (com.mojang:datafixerupper, not served here): reads a
// value from its JSON form (Gson), the one format the game stand-in reads.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.function.Function;

public interface Codec<A> {
    /** Reads a value; throws {@link JsonParseException} on malformed input. */
    A decode(JsonElement json);

    static <A> Codec<A> of(Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override
            public A decode(JsonElement json) {
                try {
                    return decoder.apply(json);
                } catch (RuntimeException e) {
                    throw e instanceof JsonParseException j ? j : new JsonParseException("Cannot decode " + json, e);
                }
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(this, name, null, true);
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.field(this, name, defaultValue, false);
    }
}
