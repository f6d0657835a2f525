// Stand-in for the game's RecipeManager: every data/<ns>/recipe/*.json on the classpath, decoded through the
// codec of the serializer registered under its "type"
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.server.DataFiles;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1863 {
    private static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");
    private final Map<class_2960, class_8786<?>> recipes = new LinkedHashMap<>();

    /** Loads the recipes; a file of an unknown type or that fails to decode is skipped with an error logged. */
    public class_1863() {
        // Loaded once, from the classpath, when constructed, while the game reloads recipes from
        // data packs on each reload.
        for (Map.Entry<class_2960, JsonElement> file : DataFiles.list("data", "recipe").entrySet()) {
            try {
                JsonObject json = file.getValue().getAsJsonObject();
                class_2960 type = class_2960.method_60654(json.get("type").getAsString());
                class_1865<?> serializer = class_7923.field_41189.method_10223(type);
                if (serializer == null) throw new IllegalArgumentException("Unknown recipe serializer " + type);
                recipes.put(file.getKey(), new class_8786<>(file.getKey(), serializer.method_53736().decode(json)));
            } catch (RuntimeException e) {
                LOGGER.error("Parsing error loading recipe {}: {}", file.getKey(), e.getMessage());
            }
        }
    }

    public Collection<class_8786<?>> method_8126() {
        return recipes.values();
    }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> List<class_8786<T>> method_30027(class_3956<T> type) {
        List<class_8786<T>> found = new ArrayList<>();
        for (class_8786<?> holder : recipes.values()) if (holder.comp_1933().method_17716() == type) found.add((class_8786<T>) holder);
        return found;
    }

    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 level) {
        return method_30027(type).stream().filter(holder -> holder.comp_1933().matches(input, level)).findFirst();
    }
}
