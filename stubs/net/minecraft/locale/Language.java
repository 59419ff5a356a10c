// Stand-in for the game's Language: the en_us strings of a namespace, read from the classpath.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Map<String, String> STRINGS = new HashMap<>();

    /** Host: loads assets/<namespace>/lang/en_us.json. */
    public static void load(String namespace) {
        STRINGS.clear();
        InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in != null) {
            STRINGS.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType()));
        }
    }

    /** A missing key reads as the key itself, as in the game. */
    public static String getOrDefault(String key) { return STRINGS.getOrDefault(key, key); }
}
