// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.Reader;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
        super(yaml);
    }

    public static YamlConfiguration loadConfiguration(File file) {
        return new YamlConfiguration(file.exists() ? org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file)
                : new org.bspfsystems.yamlconfiguration.file.YamlConfiguration());
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(reader));
    }
}
