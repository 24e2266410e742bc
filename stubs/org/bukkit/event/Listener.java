// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit.event;

public interface Listener {
}
