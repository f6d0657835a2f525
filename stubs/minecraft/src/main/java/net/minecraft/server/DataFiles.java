// Stand-in for the game's resource and data pack loading: reads JSON files of every namespace from the classpath.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.class_2960;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class DataFiles {
    private DataFiles() {
    }

    /** Every root/<ns>/<dir>/<path>.json on the classpath (root "data" or "assets"), keyed by ns:path. */
    public static Map<class_2960, JsonElement> list(String root, String dir) {
        Map<class_2960, JsonElement> found = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = DataFiles.class.getClassLoader().getResources(root);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        add(found, name, root, dir,
                                () -> jar.getInputStream(jar.getEntry(name)));
                    }
                } else {
                    Path base = Path.of(url.toURI()).getParent();
                    try (Stream<Path> files = Files.walk(base.resolve(root))) {
                        for (Path file : files.filter(Files::isRegularFile).toList()) {
                            add(found, base.relativize(file).toString().replace('\\', '/'), root, dir, () -> Files.newInputStream(file));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + root + " files", e);
        }
        return found;
    }

    private interface Opener {
        java.io.InputStream open() throws IOException;
    }

    private static void add(Map<class_2960, JsonElement> found, String name, String root, String dir, Opener opener) throws IOException {
        String[] parts = name.split("/", 3);
        if (parts.length < 3 || !parts[0].equals(root) || !parts[2].startsWith(dir + "/") || !name.endsWith(".json")) return;
        class_2960 id = class_2960.method_60655(parts[1], parts[2].substring(dir.length() + 1, parts[2].length() - 5));
        try (Reader reader = new InputStreamReader(opener.open(), StandardCharsets.UTF_8)) {
            // The first file found for an id is kept, while the game lets a higher pack override a
            // lower one.
            found.putIfAbsent(id, JsonParser.parseReader(reader));
        }
    }
}
