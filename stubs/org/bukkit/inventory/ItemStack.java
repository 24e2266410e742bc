// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private Material type;
    private final int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return 0;
    }

    /**
     * Hands out the stored ItemMeta itself, unlike Bukkit, which returns a copy.
     */
    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return meta.getEnchants();
    }
}
