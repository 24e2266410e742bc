/*
 * With exactly one argument, sets the display name of the item in the player's main hand to that
 * argument after colour codes are translated. It prints usage when there are no arguments.
 */
package main.customitem.Cmds;

import main.customitem.Utils.Utils;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;

public class Setname implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {
        if (args.length == 0) {
            sender.sendMessage(Utils.color("&a/" + label + " &f<Name>"));
            return true;
        }
        if (args.length == 1) {
            Player p = (Player) sender;
            if (p.getItemInHand().getAmount() == 0) {
                sender.sendMessage(Utils.color("&c&l(!) &fโปรดถือไอเทมในมือ"));
                return true;
            }
            // Bukkit hands out a copy of the ItemMeta, so the change only shows up after
            // setItemMeta writes it back onto the main-hand stack.
            ItemMeta Meta = p.getItemInHand().getItemMeta();
            // Arguments are split on spaces, so a multi-word name arrives as several arguments,
            // misses this branch and leaves the item as it was.
            Meta.setDisplayName(Utils.color(args[0]));
            p.getInventory().getItemInMainHand().setItemMeta(Meta);
            // The confirmation echoes the raw argument, with its & codes left as typed.
            sender.sendMessage(Utils.color("&a&l(!)&f ชื่อถูกตั้งแล้ว คือ " + args[0]));


            return true;
        }
        return true;
    }
}
