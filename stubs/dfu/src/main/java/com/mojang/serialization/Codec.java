// Stand-in for DataFixerUpper's Codec (com.mojang:datafixerupper, not served here): a two-way
// converter between a value and its JSON form (Gson), the one format the game stand-in reads.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.util.function.Function;

public interface Codec<A> {
    /** Reads a value; throws {@link JsonParseException} on malformed input. */
    A decode(JsonElement json);

    JsonElement encode(A value);

    Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);
    Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            @Override
            public A decode(JsonElement json) {
                try {
                    return decoder.apply(json);
                } catch (RuntimeException e) {
                    throw e instanceof JsonParseException j ? j : new JsonParseException("Cannot decode " + json, e);
                }
            }

            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
        return of(json -> to.apply(decode(json)), value -> encode(from.apply(value)));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(this, name, null, true);
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.field(this, name, defaultValue, false);
    }
}
