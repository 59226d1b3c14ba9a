// Stand-in for the Bukkit API (not the real server): a configuration read from YAML (parsed by snakeyaml).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        Object loaded = new Yaml().load(reader);
        if (loaded instanceof Map) {
            config.root = (Map<?, ?>) loaded;
        }
        return config;
    }

    /**
     * Unlike Bukkit, which logs a read or parse error and returns an empty configuration, this
     * stub throws IOException.
     */
    public static YamlConfiguration loadConfiguration(File file) throws IOException {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            return loadConfiguration(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }
}
