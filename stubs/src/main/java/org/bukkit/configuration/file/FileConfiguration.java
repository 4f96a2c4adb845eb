// Stand-in for the Minecraft server's Bukkit API: the plug-in's config.yml in the data folder, over the one in its jar.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values = new HashMap<>();

    public FileConfiguration(InputStream defaults, File file) throws IOException {
        values.putAll(new Yaml().load(defaults));
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.putAll(new Yaml().load(in));
            }
        }
    }

    public String getString(String path) {
        // Unlike Bukkit, a dotted path is not followed into nested sections.
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        return values.get(path) instanceof Number number ? number.intValue() : 0;
    }

    public Options options() {
        return new Options();
    }

    // Copying the defaults matters only when a configuration is saved, and the plug-in saves none.
    public static final class Options {

        public Options copyDefaults(boolean value) {
            return this;
        }
    }
}
