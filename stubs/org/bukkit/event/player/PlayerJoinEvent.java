// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerJoinEvent(Player getPlayer) {
}
