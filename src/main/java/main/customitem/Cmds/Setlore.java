/*
 * Prints usage when run with no arguments. With exactly one argument it sends the held item's
 * material and its lore list back to the player as plain text, and it does nothing for other
 * counts.
 */
package main.customitem.Cmds;

import java.util.List;

import main.customitem.Utils.Utils;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Setlore implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {
        if (args.length == 0) {
            sender.sendMessage(Utils.color("&a/" + label + " &f<Lore> <Name>"));
            return true;
        }
        if (args.length == 1) {
            Player p = (Player) sender;
            // A held stack with amount zero counts as an empty hand, so the command stops before
            // the meta is read.
            if (p.getItemInHand().getAmount() == 0) {
                sender.sendMessage(Utils.color("&c&l(!) &fโปรดถือไอเทมในมือ"));
                return true;
            }
            ItemStack heldItem = p.getItemInHand();
            p.sendMessage(String.valueOf(heldItem.getType()));
            List<String> lore = heldItem.getItemMeta().getLore();


            // String.valueOf turns a missing lore list into the text "null" instead of failing.
            p.sendMessage(String.valueOf(lore));

            return true;
        }

        return true;
    }
}
