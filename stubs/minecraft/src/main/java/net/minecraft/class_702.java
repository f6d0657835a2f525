// Stand-in for the game's ParticleEngine (class_702): providers by particle type, each made from the sprite set of the type's
// particle definition file; holds and ticks the live particles.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_702 {
    @FunctionalInterface
    public interface class_4091<T extends class_2394> {
        class_707<T> create(class_4002 sprites);
    }

    private final Map<class_2396<?>, class_707<?>> providers = new HashMap<>();
    public final List<class_703> particles = new ArrayList<>();

    public <T extends class_2394> void register(class_2396<T> type, class_4091<T> registration) {
        providers.put(type, registration.create(sprites(type)));
    }

    public class_707<?> provider(class_2396<?> type) {
        return providers.get(type);
    }

    /** Makes a particle through its type's provider and keeps it; null when the type has no provider or it made none. */
    @SuppressWarnings("unchecked")
    public class_703 createParticle(class_2394 options, class_638 level, double x, double y, double z, double dx, double dy, double dz) {
        class_707<class_2394> provider = (class_707<class_2394>) providers.get(options.method_10295());
        class_703 particle = provider == null ? null : provider.method_3090(options, level, x, y, z, dx, dy, dz);
        if (particle != null) particles.add(particle);
        return particle;
    }

    private static class_4002 sprites(class_2396<?> type) {
        class_2960 id = class_7923.field_41180.method_10221(type);
        String file = "assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json";
        List<class_1058> sprites = new ArrayList<>();
        try (InputStream in = class_702.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) throw new IllegalStateException("Missing particle definition " + file);
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (var texture : json.getAsJsonArray("textures")) {
                class_2960 name = class_2960.method_60654(texture.getAsString());
                if (class_702.class.getClassLoader().getResource("assets/" + name.method_12836() + "/textures/particle/" + name.method_12832() + ".png") == null)
                    throw new IllegalStateException("Missing particle texture " + name);
                sprites.add(new class_1058(name));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        if (sprites.isEmpty()) throw new IllegalStateException("No textures in " + file);
        return new class_4002() {
            public class_1058 method_18139(int age, int lifetime) {
                // Clamps age to lifetime and lifetime to at least 1, which the game's sprite set
                // does not: with 3 sprites, age 8 and lifetime 4 give index 4*2/4 = 2 here, but
                // 8*2/4 = 4, out of range, in the game.
                return sprites.get(Math.min(age, lifetime) * (sprites.size() - 1) / Math.max(1, lifetime));
            }
        };
    }
}
