/*
 * On each player join, sends every non-null inventory stack and every armor piece that has meta to
 * Utils.UpdateItems, together with its display name, its meta and the player.
 */
package main.customitem;

import main.customitem.Utils.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class onJoin implements Listener {
    @EventHandler
    public void Onjoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        for (ItemStack allitems : p.getInventory().getContents()) {
            // Empty slots come back as null and are skipped.
            if ((allitems != null)) {
                String DisplayItems = allitems.getItemMeta().getDisplayName();
                // The meta is fetched again and passed alongside the display name, so UpdateItems
                // gets the name, the meta and the stack itself.
                ItemMeta Meta = allitems.getItemMeta();
                Utils.UpdateItems(DisplayItems, Meta, allitems, p);

            }

        }
        for (ItemStack armor : p.getInventory().getArmorContents()) {
            // Armor slots also require non-null meta before the display name is read.
            if ((armor != null) && armor.getItemMeta() != null) {
                String DisplayItems = armor.getItemMeta().getDisplayName();
                ItemMeta Meta = armor.getItemMeta();
                Utils.UpdateItems(DisplayItems, Meta, armor, p);

            }
        }

    }
}
