/*
 * Keeps Config.yml from the plugin data folder in one shared static configuration. setup binds and
 * loads the file, and it must run before get, save or reload, which use what it sets.
 */
package main.customitem.File;

import java.io.File;
import java.io.IOException;

import main.customitem.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
    public static FileConfiguration config;
    private static File file;

    public static void setup() {
        file = new File(Main.get().getDataFolder(), "Config.yml");
        config = YamlConfiguration.loadConfiguration(file);
    }

    public static FileConfiguration get() {
        return config;
    }

    public static void save() {
        try {
            config.save(file);
        } catch (IOException e) {
            Main.get().getLogger().warning("Could not save Config.yml: " + e);
        }
    }

    /**
     * Replaces the object, so unsaved changes are lost.
     */
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(file);
    }
}
