/*
 * Builds and refreshes custom item stacks from the Items config, where each top-level key holds
 * Id, Display, Lore, CustomModelData, Unbreakable, ItemFlag and Enchantment fields. GetItems
 * creates a new stack and hands it to a player, while UpdateItems finds the entry whose colored
 * display name matches an existing item and rewrites that item's meta and material. Two helpers
 * return sorted tab-completion lists of config keys and online player names, filtered by prefix.
 */
package main.customitem.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import main.customitem.File.Items;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils {
	/**
	 * Turns '&' color codes into Minecraft section-sign codes, so "&cHi" becomes red "Hi".
	 */
	public static String color(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

	public static void GetItems(String key, Integer am, Player player){
		ItemStack item = new ItemStack(Material.getMaterial(Items.getConfig().getString(key+".Id")),am);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(Utils.color(Items.getConfig().getString(key+".Display")));
		List<String> Lores = Items.getConfig().getStringList(key+".Lore");
		Lores.replaceAll(s -> Utils.color(s));
		meta.setLore(Lores);
		meta.setCustomModelData(Items.getConfig().getInt(key+".CustomModelData"));
		meta.setUnbreakable(Items.getConfig().getBoolean(key+".Unbreakable"));
		for(String itemflag :Items.getConfig().getStringList(key+".ItemFlag")) {
			meta.addItemFlags(ItemFlag.valueOf(itemflag));
		}
		for(String enchant :Items.getConfig().getStringList(key+".Enchantment")) {
			// Each Enchantment entry has the form "NAME:LEVEL", so "DURABILITY:3" gives the name
			// DURABILITY and level 3. Passing true lets the level go past the enchantment's normal
			// maximum.
			String enchantname = enchant.split(":")[0];
			Integer enchantlvl = Integer.valueOf(enchant.split(":")[1]);
			meta.addEnchant(Enchantment.getByName(enchantname), enchantlvl,true);
		}
		item.setItemMeta(meta);
		// addItem returns the stacks that did not fit, so an empty result means the whole item
		// went into the inventory.
		if(player.getInventory().addItem(item).isEmpty()) {return;}
		player.sendMessage(color("&c&l(!) &f\u0e0a\u0e48\u0e2d\u0e07\u0e40\u0e01\u0e47\u0e1a\u0e02\u0e2d\u0e07\u0e40\u0e15\u0e47\u0e21"));
		player.getWorld().dropItemNaturally(player.getLocation(), item);
	}

	public static List<String> getItemList(String arg) {
		ArrayList<String> list = new ArrayList<>();
		// An empty argument lists every key. Otherwise only keys that start with the argument are
		// kept, and this check is case-sensitive.
		if(!arg.equalsIgnoreCase("")) {
			for (String s : Items.getConfig().getKeys(false)) {
				if(!s.startsWith(arg)) continue;  // Auto complete only when first letters match
				list.add(s);
			}
		}else
		{
			for (String s : Items.getConfig().getKeys(false)) {
				list.add(s);
			}
		}
		// The keys are sorted alphabetically so the completion order stays the same.
		Collections.sort(list);
		return list;
	}

	public static List<String> PlayeOnline(String arg) {
		ArrayList<String> list = new ArrayList<>();
		if(!arg.equalsIgnoreCase("")) {
			for (Player s : Bukkit.getOnlinePlayers()) {
				if(!s.getName().startsWith(arg)) continue;  // Auto complete only when first letters match
				list.add(s.getName());
			}
		}else
		{
			for (Player s : Bukkit.getOnlinePlayers()) {
				list.add(s.getName());
			}
		}
		Collections.sort(list);
		return list;
	}
	
	public static void UpdateItems(String displayName,ItemMeta Meta,ItemStack item,Player p) {
		for (String key : Items.getConfig().getKeys(false)) {
			// The configured Display is colored before the case-insensitive comparison, so it
			// matches a name that already holds color codes. The first matching key wins, and the
			// display name itself is left as it is.
			if(displayName.equalsIgnoreCase(Utils.color(Items.getConfig().getString(key+".Display")))) {
				List<String> Lores = Items.getConfig().getStringList(key+".Lore");
				Lores.replaceAll(s -> Utils.color(s));
				Meta.setLore(Lores);
				Meta.setCustomModelData(Items.getConfig().getInt(key+".CustomModelData"));
				Meta.setUnbreakable(Items.getConfig().getBoolean(key+".Unbreakable"));
				for(String itemflag :Items.getConfig().getStringList(key+".ItemFlag")) {
					Meta.addItemFlags(ItemFlag.valueOf(itemflag));
				}
				for(String enchant :Items.getConfig().getStringList(key+".Enchantment")) {
					String enchantname = enchant.split(":")[0];
					Integer enchantlvl = Integer.valueOf(enchant.split(":")[1]);
					Meta.addEnchant(Enchantment.getByName(enchantname), enchantlvl,true);
				}
				// The material is also replaced, so changing Id in the config changes existing
				// items.
				item.setType(Material.getMaterial(Items.getConfig().getString(key+".Id")));
				item.setItemMeta(Meta);
				// Sends the changed inventory to the player's client.
				p.updateInventory();
				return;
			}
		}
	}
}
