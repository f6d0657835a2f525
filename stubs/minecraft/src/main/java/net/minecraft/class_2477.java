// Stand-in for the game's Language: en_us translations from every assets/<ns>/lang/en_us.json on the classpath
package net.minecraft;

import com.google.gson.JsonElement;
import net.minecraft.server.DataFiles;

import java.util.HashMap;
import java.util.Map;

public final class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> translations = new HashMap<>();

    private class_2477() {
        DataFiles.list("assets", "lang").forEach((id, json) -> {
            if (id.method_12832().equals("en_us")) {
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    translations.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        });
    }

    public static synchronized class_2477 method_10517() {
        if (instance == null) instance = new class_2477();
        return instance;
    }

    public String method_4679(String key) {
        return translations.getOrDefault(key, key);
    }
}
