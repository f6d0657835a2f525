// Stand-in for NeoForge's FML loader (not served here): loads the mod as NeoForge does, then starts a world
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.JeiStandIn;
import net.minecraft.class_1269;
import net.minecraft.class_2378;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.LoaderHooks;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class NeoForgeLauncher {
    static {
        // The event bus logs through log4j's API; its simple logger avoids a missing-backend warning.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    /** Registry keys in the order their RegisterEvent is posted, each with the registry it opens. */
    public static final Map<class_5321<?>, class_2378<?>> REGISTRIES = new LinkedHashMap<>();
    /** Per registry key: how many ids of the mod arrived in that registry while its own RegisterEvent ran. */
    public static final Map<class_5321<?>, Integer> ARRIVED = new LinkedHashMap<>();
    /** The client events as posted, for the report of client registrations. */
    public static final List<Object> CLIENT_EVENTS = new ArrayList<>();
    private static final String[] ANNOTATIONS = {
        "Lnet/neoforged/fml/common/Mod;", "Lnet/neoforged/fml/common/EventBusSubscriber;", "Lmezz/jei/api/JeiPlugin;"};
    private static String modId;
    private static MinecraftServer server;

    static {
        REGISTRIES.put(class_7924.field_41254, class_7923.field_41175);
        REGISTRIES.put(class_7924.field_41197, class_7923.field_41178);
        REGISTRIES.put(class_7924.field_41255, class_7923.field_41181);
        REGISTRIES.put(class_7924.field_41207, class_7923.field_41187);
        REGISTRIES.put(class_7924.field_41210, class_7923.field_41180);
        REGISTRIES.put(class_7924.field_41216, class_7923.field_41189);
        REGISTRIES.put(class_7924.field_47498, class_7923.field_47496);
        REGISTRIES.put(class_7924.field_44688, class_7923.field_44687);
    }

    private NeoForgeLauncher() {
    }

    public static void main(String[] args) {
        class_3222 player = load().join("Player");
        System.out.println("Loaded mod '" + modId + "' on NeoForge");
        ARRIVED.forEach((key, count) -> System.out.println("  " + key + ": " + count));
        CLIENT_EVENTS.forEach(event -> System.out.println("  client " + event));
        System.out.print(JeiStandIn.latest().summary());
        System.out.println("Player logged in; recipes unlocked: " + player.recipeBook().size());
    }

    /** Loads the mod and starts a world once; later calls return that world. */
    public static synchronized MinecraftServer load() {
        if (server != null) {
            return server;
        }
        try {
            hookGame();
            modId = readModId();
            List<Class<?>> annotated = scanClassPath();
            List<IModPlugin> jeiPlugins = new ArrayList<>();
            for (Class<?> type : annotated) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    // Only a constructor that takes just the mod bus is accepted, while NeoForge
                    // also allows mod constructors that take the mod container or the dist.
                    type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
                }
            }
            for (Class<?> type : annotated) {
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                // This launcher runs as the client, so client-only subscribers are registered too.
                if (subscriber != null && subscriber.modid().equals(modId)
                        && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
                }
                if (type.isAnnotationPresent(JeiPlugin.class)) {
                    jeiPlugins.add((IModPlugin) type.getConstructor().newInstance());
                }
            }
            for (Map.Entry<class_5321<?>, class_2378<?>> registry : REGISTRIES.entrySet()) {
                int before = countModIds(registry.getValue());
                MOD_BUS.post(new RegisterEvent((class_5321) registry.getKey()));
                ARRIVED.put(registry.getKey(), countModIds(registry.getValue()) - before);
            }
            List<Runnable> work = new ArrayList<>();
            MOD_BUS.post(new FMLCommonSetupEvent(work));
            work.forEach(Runnable::run);
            CLIENT_EVENTS.add(MOD_BUS.post(new RegisterParticleProvidersEvent()));
            CLIENT_EVENTS.add(MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers()));
            CLIENT_EVENTS.add(MOD_BUS.post(new ModelEvent.RegisterAdditional()));
            CLIENT_EVENTS.add(MOD_BUS.post(new RegisterMenuScreensEvent()));
            server = new MinecraftServer();
            JeiStandIn.run(jeiPlugins, server.potionBrewing());
            return server;
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    /** The game's own dispatch points, where NeoForge posts its game-bus events. */
    private static void hookGame() {
        LoaderHooks.ENTITY_INTERACT.add((player, level, hand, entity) -> {
            PlayerInteractEvent.EntityInteract event =
                    NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, entity));
            return event.isCanceled() ? event.getCancellationResult() : class_1269.field_5811;
        });
        LoaderHooks.LIVING_DROPS.add((entity, drops) -> NeoForge.EVENT_BUS.post(new LivingDropsEvent(entity, drops)));
        LoaderHooks.PLAYER_JOIN.add((player, world) -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));
        LoaderHooks.ITEM_TOOLTIP.add((stack, context, flag, lines) ->
                NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines)));
        LoaderHooks.BREWING.add(builder -> NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(builder)));
    }

    private static String readModId() throws java.io.IOException {
        var url = NeoForgeLauncher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        if (url == null) {
            throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
        }
        try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            // Only the first [[mods]] entry is used, while FML loads every mod that the file
            // lists.
            return mods.getFirst().get("modId");
        }
    }

    private static int countModIds(class_2378<?> registry) {
        return (int) registry.method_10235().stream().filter(id -> id.toString().startsWith(modId + ":")).count();
    }

    /**
     * Classes on the class path carrying @Mod, @EventBusSubscriber or @JeiPlugin, found by the annotation's
     * name in the class file and only then loaded (without initializing). Jars' manifest class paths are followed.
     */
    private static List<Class<?>> scanClassPath() throws java.io.IOException, ClassNotFoundException {
        Set<String> names = new java.util.LinkedHashSet<>();
        Deque<File> entries = new ArrayDeque<>();
        // The whole class path is scanned, libraries included, while FML scans only the classes of
        // mod files.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            entries.add(new File(entry));
        }
        Set<File> seen = new HashSet<>();
        while (!entries.isEmpty()) {
            File entry = entries.pop();
            if (!seen.add(entry) || !entry.exists()) {
                continue;
            }
            if (entry.isDirectory()) {
                try (Stream<Path> files = Files.walk(entry.toPath())) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        check(entry.toPath().relativize(file).toString().replace(File.separatorChar, '/'),
                                Files.readAllBytes(file), names);
                    }
                }
                continue;
            }
            try (JarFile jar = new JarFile(entry)) {
                String classPath = jar.getManifest() == null ? null
                        : jar.getManifest().getMainAttributes().getValue("Class-Path");
                if (classPath != null) {
                    for (String ref : classPath.trim().split("\\s+")) {
                        entries.add(ref.startsWith("file:") ? new File(URI.create(ref)) : new File(entry.getParentFile(), ref));
                    }
                }
                for (JarEntry file : jar.stream().filter(f -> f.getName().endsWith(".class")).toList()) {
                    check(file.getName(), jar.getInputStream(file).readAllBytes(), names);
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name, false, NeoForgeLauncher.class.getClassLoader()));
        }
        return classes;
    }

    private static void check(String file, byte[] bytes, Set<String> names) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        // A class counts when its bytes contain an annotation descriptor anywhere, so the later
        // getAnnotation checks drop classes that only mention one; FML reads class annotations
        // from parsed class data.
        if (!file.endsWith("module-info.class") && Arrays.stream(ANNOTATIONS).anyMatch(text::contains)) {
            names.add(file.substring(0, file.length() - ".class".length()).replace('/', '.'));
        }
    }
}
