// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit;

public enum Material {
    AIR, STONE, DIAMOND_SWORD, GOLDEN_APPLE;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
