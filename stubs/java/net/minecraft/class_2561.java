// Stand-in for Minecraft's text: a translatable key shown in the words of its namespace's en_us lang file.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class class_2561 {
    private final String key;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    /** The words for the key, or the key itself where the lang file has none. */
    public String getString() {
        String file = "assets/" + key.split("\\.")[1] + "/lang/en_us.json";
        try (InputStream in = class_2561.class.getClassLoader().getResourceAsStream(file)) {
            Map<String, Object> words = in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            return String.valueOf(words.getOrDefault(key, key));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
