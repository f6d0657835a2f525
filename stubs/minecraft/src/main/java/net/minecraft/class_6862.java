// Stand-in for the game's TagKey: a tag id in a registry; tags are read from data/<ns>/tags/<registry>/<path>.json
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.server.DataFiles;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 location) {
    private static final Map<String, Map<class_2960, JsonElement>> FILES = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return new class_6862<>(registry, location);
    }

    /** Whether the entry id is in this tag (following "#tag" references; "required": false entries allowed). */
    public boolean contains(class_2960 id) {
        return ids(registry.toString().substring(registry.toString().indexOf(':') + 1), location, new HashSet<>()).contains(id);
    }

    private static Set<class_2960> ids(String registry, class_2960 tag, Set<class_2960> seen) {
        Set<class_2960> ids = new HashSet<>();
        if (!seen.add(tag)) return ids;
        JsonElement file = FILES.computeIfAbsent(registry, r -> DataFiles.list("data", "tags/" + r)).get(tag);
        // A missing tag, even one named by a required #reference, gives no ids here, while the
        // game instead fails to load the tag that references it.
        if (file == null) return ids;
        for (JsonElement value : file.getAsJsonObject().getAsJsonArray("values")) {
            String entry = value.isJsonObject() ? ((JsonObject) value).get("id").getAsString() : value.getAsString();
            if (entry.startsWith("#")) ids.addAll(ids(registry, class_2960.method_60654(entry.substring(1)), seen));
            else ids.add(class_2960.method_60654(entry));
        }
        return ids;
    }
}
