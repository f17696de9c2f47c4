// A stand-in for the Bukkit API: a plug-in's name, data folder and config.yml, as the server gives them.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private String name;
    private File dataFolder;
    private ClassLoader classLoader;
    private FileConfiguration config;

    // The server hands these in before it enables the plug-in; the loader holds its bundled files.
    final void init(String name, File dataFolder, ClassLoader classLoader) {
        this.name = name;
        this.dataFolder = dataFolder;
        this.classLoader = classLoader;
    }

    public void onEnable() {
    }

    @Override
    public String getName() {
        return name;
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /**
     * When a file fails to load, Bukkit logs the error and goes on with an empty config, but this
     * stub throws UncheckedIOException.
     */
    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        try {
            Map<?, ?> saved = file.exists() ? FileConfiguration.read(new FileInputStream(file)) : Map.of();
            config = new FileConfiguration(saved, FileConfiguration.read(classLoader.getResourceAsStream("config.yml")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) return;
        dataFolder.mkdirs();
        try (InputStream bundled = classLoader.getResourceAsStream("config.yml")) {
            Files.copy(bundled, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
