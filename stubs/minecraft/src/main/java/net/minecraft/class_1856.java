// Stand-in for the game's Ingredient: matches stacks by item or item tag ({"item": id}, {"tag": id}, or an array of those)
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(List.of(), List.of());
    public static final Codec<class_1856> field_46096 = Codec.of(class_1856::decode);
    public static final class_9139<class_9129, class_1856> field_48355 = class_9139.object();

    private final List<class_1792> items;
    private final List<class_6862<class_1792>> tags;

    private class_1856(List<class_1792> items, List<class_6862<class_1792>> tags) {
        this.items = items;
        this.tags = tags;
    }

    public static class_1856 method_8091(class_1935... items) {
        List<class_1792> list = new ArrayList<>();
        for (class_1935 item : items) list.add(item.method_8389());
        return new class_1856(list, List.of());
    }

    @Override
    public boolean test(class_1799 stack) {
        // A null stack passes the empty ingredient here, while the game returns false for null.
        if (stack == null || stack.method_7960()) return items.isEmpty() && tags.isEmpty();
        return items.contains(stack.method_7909()) || tags.stream().anyMatch(stack::method_31573);
    }

    public boolean method_8093(class_1799 stack) {
        return test(stack);
    }

    /** The matching stacks: the listed items, then every registered item in the tags. */
    public class_1799[] method_8105() {
        // Rebuilt on each call; unlike the game, a tag with no items adds no barrier placeholder
        // stack.
        List<class_1799> stacks = new ArrayList<>();
        for (class_1792 item : items) stacks.add(new class_1799(item));
        for (class_6862<class_1792> tag : tags) {
            for (class_1792 item : class_7923.field_41178) {
                if (tag.contains(class_7923.field_41178.method_10221(item))) stacks.add(new class_1799(item));
            }
        }
        return stacks.toArray(class_1799[]::new);
    }

    private static class_1856 decode(JsonElement json) {
        List<class_1792> items = new ArrayList<>();
        List<class_6862<class_1792>> tags = new ArrayList<>();
        JsonArray values = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (!json.isJsonArray()) values.add(json);
        for (JsonElement value : values) {
            JsonObject object = value.getAsJsonObject();
            if (object.has("item")) {
                class_2960 id = class_2960.method_60654(object.get("item").getAsString());
                if (!class_7923.field_41178.method_10250(id)) throw new JsonParseException("Unknown item " + id);
                items.add(class_7923.field_41178.method_10223(id));
            } else if (object.has("tag")) {
                tags.add(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(object.get("tag").getAsString())));
            } else {
                throw new JsonParseException("Ingredient needs \"item\" or \"tag\": " + object);
            }
        }
        if (items.isEmpty() && tags.isEmpty()) throw new JsonParseException("Item array cannot be empty, at least one item must be defined");
        return new class_1856(items, tags);
    }
}
