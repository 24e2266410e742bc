/*
 * Keeps Items.yml from the plugin data folder in one shared configuration, loaded on first use.
 * The copy bundled in the plugin jar serves as defaults for keys missing on disk.
 */
package main.customitem.File;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import main.customitem.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Items {
    private static FileConfiguration config;
    private static File file;

    public static FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public static void reloadConfig() {
        file = new File(Main.get().getDataFolder(), "Items.yml");
        config = YamlConfiguration.loadConfiguration(file);
        // Needs Items.yml in the jar, because a null resource makes the reader constructor throw.
        config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(Main.get().getResource("Items.yml"), StandardCharsets.UTF_8)));
    }

    public static void saveConfig() {
        try {
            // getConfig loads first if needed, which also sets file.
            getConfig().save(file);
        } catch (IOException e) {
            Main.get().getLogger().warning("Could not save Items.yml: " + e);
        }
    }
}
