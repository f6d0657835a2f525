// Stand-in for Fabric Loader's launcher (not served here): loads the mods named by fabric.mod.json, starts a world, a player joins.
package net.fabricmc.loader.launch;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mezz.jei.api.IModPlugin;
import mezz.jei.library.JeiStandIn;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1921;
import net.fabricmc.fabric.impl.client.model.loading.FabricModelManager;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class FabricLauncher {
    private static boolean loaded;

    private FabricLauncher() {}

    /** The loader's part, once per JVM: main entrypoints, then the client ones, then the JEI plug-ins. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        for (ModInitializer mod : entrypoints("main", ModInitializer.class)) mod.onInitialize();
        for (ClientModInitializer mod : entrypoints("client", ClientModInitializer.class)) mod.onInitializeClient();
        // The models load only once here, right after the client entrypoints, whereas the game
        // reloads its model manager on each resource reload.
        class_310.method_1551().modelManager = new FabricModelManager();
        // JEI runs once the client is in a world, inferring brewing recipes from that server's brewing.
        JeiStandIn.run(entrypoints("jei_mod_plugin", IModPlugin.class), new MinecraftServer().potionBrewing());
    }

    private static <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(FabricLauncher.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                    JsonArray names = entrypoints == null ? null : entrypoints.getAsJsonArray(key);
                    if (names == null) continue;
                    for (JsonElement name : names) {
                        // Each entry is read as a plain class name and built through its
                        // no-argument constructor; Fabric Loader also accepts entries written as
                        // objects with an adapter, and Class::member references, which this loop
                        // does not handle.
                        found.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                    }
                }
            }
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException("cannot load the " + key + " entrypoints", e);
        }
        return found;
    }

    public static void main(String[] args) {
        load();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.join("Player");
        System.out.println("Registered under fromage:");
        count("blocks", class_7923.field_41175);
        count("items", class_7923.field_41178);
        count("block entity types", class_7923.field_41181);
        count("menus", class_7923.field_41187);
        count("particle types", class_7923.field_41180);
        count("recipe serializers", class_7923.field_41189);
        count("criteria triggers", class_7923.field_47496);
        count("creative tabs", class_7923.field_44687);
        class_310 client = class_310.method_1551();
        System.out.println("  client: " + count(class_7923.field_41187, class_3929::has) + " menu screens, "
                + count(class_7923.field_41181, class_5616.PROVIDERS::containsKey) + " block entity renderers, "
                + count(class_7923.field_41180, t -> client.particleEngine.provider(t) != null) + " particle providers, "
                + count(class_7923.field_41175, class_1921.BY_BLOCK::containsKey) + " render layers, "
                + ((FabricModelManager) client.modelManager).extraModels.size() + " extra models");
        JeiStandIn jei = JeiStandIn.latest();
        System.out.println("  JEI: " + jei.categories.size() + " categories, " + jei.recipes.values().stream().mapToInt(List::size).sum()
                + " recipes, " + jei.catalysts.size() + " catalyst lists, " + jei.clickAreas.size() + " click areas");
        System.out.println("  " + "Player" + " joined with " + player.recipeBook().size() + " recipes unlocked");
    }

    private static void count(String what, class_2378<?> registry) {
        System.out.println("  " + what + ": " + count(registry, v -> true));
    }

    private static <T> long count(class_2378<T> registry, Predicate<T> test) {
        return registry.method_10235().stream().filter(id -> id.toString().startsWith("fromage:"))
                .map(registry::method_10223).filter(test).count();
    }
}
