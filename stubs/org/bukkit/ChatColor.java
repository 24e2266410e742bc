// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit;

public final class ChatColor {
    /**
     * Keeps code case; Bukkit lowercases it.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(altColorChar + "(?=[0-9A-FK-ORXa-fk-orx])", "\u00a7");
    }
}
