// Stand-in for Minecraft's Text: getString resolves keys through every assets/*/lang/en_us.json on the classpath, else shows the key.
package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String literal) { return new class_5250(literal, null, new Object[0]); }
    static class_5250 method_43471(String key) { return new class_5250(null, key, new Object[0]); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }

    final class Language {
        /**
         * Takes %d as well as %s and %%, where Minecraft's translatable text accepts only %s and
         * %%.
         */
        private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
        private static Map<String, String> table;

        @SuppressWarnings("unchecked")
        public static synchronized Map<String, String> table() {
            if (table != null) return table;
            table = new HashMap<>();
            try {
                for (URL assets : Collections.list(class_2561.class.getClassLoader().getResources("assets"))) {
                    try (Stream<Path> namespaces = Files.list(Path.of(assets.toURI()))) {
                        for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                            try (Reader in = Files.newBufferedReader(lang)) {
                                table.putAll(new Gson().fromJson(in, Map.class));
                            }
                        }
                    }
                }
            } catch (IOException | java.net.URISyntaxException e) {
                throw new IllegalStateException(e);
            }
            return table;
        }

        static String format(String key, Object[] args) {
            String pattern = table().get(key);
            if (pattern == null) return key;
            Matcher m = ARG.matcher(pattern);
            StringBuilder sb = new StringBuilder();
            int next = 0;
            while (m.find()) {
                Object arg = "%";
                if (!m.group(2).equals("%")) {
                    int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                    // An index past the arguments gives an empty string here; Minecraft rejects
                    // such a pattern and shows it unformatted.
                    arg = index < args.length ? args[index] : "";
                }
                m.appendReplacement(sb, Matcher.quoteReplacement(arg instanceof class_2561 text ? text.getString() : String.valueOf(arg)));
            }
            return m.appendTail(sb).toString();
        }
    }
}
