// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private String displayName = "";
    private List<String> lore;
    private Integer customModelData;
    private boolean unbreakable;
    private final Set<ItemFlag> itemFlags = new LinkedHashSet<>();
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public List<String> getLore() {
        return lore;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    public boolean hasCustomModelData() {
        return customModelData != null;
    }

    /**
     * Unset data throws NullPointerException here and IllegalStateException in Bukkit.
     */
    public int getCustomModelData() {
        return customModelData;
    }

    public void setCustomModelData(Integer data) {
        customModelData = data;
    }

    public boolean isUnbreakable() {
        return unbreakable;
    }

    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    public Set<ItemFlag> getItemFlags() {
        return itemFlags;
    }

    public void addItemFlags(ItemFlag... flags) {
        itemFlags.addAll(List.of(flags));
    }

    public Map<Enchantment, Integer> getEnchants() {
        return enchants;
    }

    /**
     * Ignores ignoreLevelRestriction; a changed level gives false here but true in Bukkit.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return enchants.put(enchantment, level) == null;
    }
}
