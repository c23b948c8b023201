// Stand-in for Minecraft's ServerAdvancementLoader: reads data/<ns>/advancement/<path>.json from the classpath.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2989 {
    private final Map<class_2960, Optional<class_8779>> loaded = new HashMap<>();
    public class_8779 method_12896(class_2960 id) { return loaded.computeIfAbsent(id, this::load).orElse(null); }

    private Optional<class_8779> load(class_2960 id) {
        String path = "data/" + id.namespace() + "/advancement/" + id.path() + ".json";
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // Keeps only the criterion names; parent, display, rewards and requirements in the
            // file are dropped.
            return Optional.of(new class_8779(id, Set.copyOf(json.getAsJsonObject("criteria").keySet())));
        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    }
}
