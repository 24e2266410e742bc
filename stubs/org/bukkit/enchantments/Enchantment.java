// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL, DURABILITY;

    public static Enchantment getByName(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
