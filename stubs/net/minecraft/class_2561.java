// Stand-in for Minecraft's Text: translatable and literal text; getString resolves keys through
// every assets/*/lang/en_us.json on the classpath and falls back to the key.
package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public interface class_2561 {
    String getString();
    static class_5250 method_43470(String literal) { return new class_5250(literal, null, new Object[0]); }
    static class_5250 method_43471(String key) { return new class_5250(null, key, new Object[0]); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }

    /** The language table, read once from the classpath. */
    final class Language {
        private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
        private static Map<String, String> table;

        public static synchronized Map<String, String> table() {
            if (table == null) {
                Map<String, String> map = new HashMap<>();
                try {
                    for (URL url : Collections.list(class_2561.class.getClassLoader().getResources("assets"))) {
                        for (String ns : namespaces(url)) {
                            URL lang = new URL(url + "/" + ns + "/lang/en_us.json");
                            try (InputStream in = lang.openStream()) {
                                @SuppressWarnings("unchecked")
                                Map<String, String> entries = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
                                map.putAll(entries);
                            } catch (IOException absent) {
                                // This namespace has no English language file.
                            }
                        }
                    }
                } catch (Exception e) { throw new IllegalStateException(e); }
                table = map;
            }
            return table;
        }

        private static List<String> namespaces(URL assets) throws Exception {
            List<String> out = new ArrayList<>();
            if (assets.getProtocol().equals("jar")) {
                try (JarFile jar = ((JarURLConnection) assets.openConnection()).getJarFile()) {
                    jar.stream().map(e -> e.getName().split("/")).filter(p -> p.length > 2 && p[0].equals("assets"))
                            .map(p -> p[1]).distinct().forEach(out::add);
                }
            } else {
                try (Stream<Path> dirs = Files.list(Path.of(assets.toURI()))) {
                    dirs.forEach(d -> out.add(d.getFileName().toString()));
                }
            }
            return out;
        }

        static String format(String key, Object[] args) {
            String pattern = table().get(key);
            if (pattern == null) return key;
            Matcher m = ARG.matcher(pattern);
            StringBuilder sb = new StringBuilder();
            int next = 0;
            while (m.find()) {
                String replacement;
                if (m.group(2).equals("%")) {
                    replacement = "%";
                } else {
                    int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                    Object arg = index < args.length ? args[index] : "";
                    replacement = arg instanceof class_2561 text ? text.getString() : String.valueOf(arg);
                }
                m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
            }
            m.appendTail(sb);
            return sb.toString();
        }
    }
}
