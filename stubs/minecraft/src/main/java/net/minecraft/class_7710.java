// Stand-in for the game's CraftingBookCategory
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Locale;

public enum class_7710 implements class_3542 {
    field_40248,
    field_40249,
    field_40250,
    field_40251;

    public static final Codec<class_7710> field_40252 = Codec.of(
            json -> byName(json.getAsString()));
    public static final class_9139<class_9129, class_7710> field_48353 = class_9139.object();

    /**
     * An unknown name throws here, while the game's enum codec reports a decoding error instead.
     */
    private static class_7710 byName(String name) {
        for (class_7710 category : values()) if (category.method_15434().equals(name)) return category;
        throw new IllegalArgumentException("Unknown crafting book category " + name);
    }

    @Override
    public String method_15434() {
        return switch (this) {
            case field_40248 -> "building";
            case field_40249 -> "redstone";
            case field_40250 -> "equipment";
            case field_40251 -> "misc";
        };
    }

    @Override
    public String toString() {
        return method_15434().toUpperCase(Locale.ROOT);
    }
}
