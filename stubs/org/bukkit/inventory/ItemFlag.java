// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS, HIDE_UNBREAKABLE
}
