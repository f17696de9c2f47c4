// A stand-in for the Bukkit API: a plug-in's flags read from YAML, over its bundled defaults.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<?, ?> values;
    private final Map<?, ?> defaults;
    private final Options options = new Options();

    public FileConfiguration(Map<?, ?> values, Map<?, ?> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    // Reads and closes a YAML mapping; a missing or empty stream reads as no values.
    public static Map<?, ?> read(InputStream in) throws IOException {
        if (in == null) return Map.of();
        try (in) {
            Object data = new Yaml().load(in);
            return data instanceof Map<?, ?> map ? map : Map.of();
        }
    }

    public Options options() {
        return options;
    }

    // The saved value when it is a boolean, else the bundled default when that is one, else false.
    public boolean getBoolean(String path) {
        if (values.get(path) instanceof Boolean value) return value;
        return defaults.get(path) instanceof Boolean fallback && fallback;
    }

    public static class Options {
        private boolean copyDefaults;

        public Options copyDefaults(boolean copyDefaults) {
            this.copyDefaults = copyDefaults;
            return this;
        }
    }
}
