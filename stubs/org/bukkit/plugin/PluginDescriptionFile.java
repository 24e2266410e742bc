// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit.plugin;

public record PluginDescriptionFile(String getName, String getVersion) {
}
