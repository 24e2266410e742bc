// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class ConfigurationSection {
    protected final YamlConfiguration yaml;

    protected ConfigurationSection(YamlConfiguration yaml) {
        this.yaml = yaml;
    }

    public Set<String> getKeys(boolean deep) {
        return yaml.getKeys(deep);
    }

    public String getString(String path) {
        return yaml.getString(path);
    }

    public List<String> getStringList(String path) {
        return yaml.getStringList(path);
    }

    public int getInt(String path) {
        return yaml.getInt(path);
    }

    public boolean getBoolean(String path) {
        return yaml.getBoolean(path);
    }

    public void set(String path, Object value) {
        yaml.set(path, value);
    }
}
