// Stand-in for the game's ModelManager (class_1092): holds the baked models, among them the additional models the loaders register.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1092 {
    private final Map<class_1091, class_1087> models = new HashMap<>();

    /** Bakes a model from assets/<ns>/models/<path>.json; a missing file leaves it missing. */
    public void add(class_1091 location) {
        String file = "assets/" + location.id().method_12836() + "/models/" + location.id().method_12832() + ".json";
        if (class_1092.class.getClassLoader().getResource(file) != null) models.put(location, new class_1087(location));
    }

    public class_1087 method_4742(class_1091 location) {
        return models.getOrDefault(location, class_1087.MISSING);
    }
}
