// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit;

public class Location {
}
