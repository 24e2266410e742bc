/*
 * Runs the plugin's main command and its tab completion. The branch is chosen by the argument
 * count and then by the first argument. It can reload or save the Config and Items files, show and
 * record the held item, or deliver an item listed in Items to the sender or to a named online
 * player. Items are found by matching the argument against the top-level keys of the Items config,
 * and Utils.GetItems builds and hands over the stack. Every reply goes back as a chat message
 * coloured through Utils.color.
 */
package main.customitem.Cmds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import main.customitem.File.Config;
import main.customitem.File.Items;
import main.customitem.Main;
import main.customitem.Utils.Utils;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Command implements CommandExecutor, TabCompleter {
    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {
        // With no arguments, prints a help block that uses the label actually typed, so an alias
        // shows up in the help text.
        if (args.length == 0) {
            sender.sendMessage(Utils.
                    color("&6&m-------------------------------------&r\n&a /" + label + " get <Id> &7> &fรับไอเทม" + "\n&a /" + label + " give <Player> <Id> <Amount> &7> &fส่งไอเทม"
                            + "\n&a /" + label + " reload &7> &fรีโหลด" + "\n&a /" + label + " hand &7> &fดูข้อมูลไอเทมในมือ" + "\n&a /" + label + " save &7> &fรีโหลด" + "\n&6&m-------------------------------------&r"));
            return true;
        }

        if (args.length == 1) {
            if (args[0].equalsIgnoreCase("reload")) {
                // Both files are reloaded so that edits made on disk to either one take effect.
                Config.reload();
                Items.reloadConfig();
                sender.sendMessage(Utils.color("&6&l(!) &fรีโหลดแล้ว"));
                return true;
            }
            if (args[0].equalsIgnoreCase("save")) {
                Config.save();
                Items.saveConfig();
                sender.sendMessage(Utils.color("&6&l(!) &fบันทึกแล้ว"));
                return true;
            }
            if (args[0].equalsIgnoreCase("hand")) {
                Player p = (Player) sender;
                // A held stack with amount zero is treated as an empty hand, and the command stops
                // before reading any item meta.
                if (p.getItemInHand().getAmount() == 0) {
                    sender.sendMessage(Utils.color("&c&l(!) &fโปรดถือไอเทมในมือ"));
                    return true;
                }
                ItemStack heldItem = p.getItemInHand();
                List<String> lore = heldItem.getItemMeta().getLore();
                // Holds null when the item has no custom model data, so the chat line shows "null"
                // and the later config set receives null.
                Integer model = heldItem.getItemMeta().hasCustomModelData() ? heldItem.getItemMeta().getCustomModelData() : null;
                p.sendMessage(Utils.color("\n&7&m----------"
                        + "\n&6ID &r: " + heldItem.getType()
                        + "\n&6Durability &r: " + heldItem.getDurability()
                        + "\n&6Display &r: " + heldItem.getItemMeta().getDisplayName()
                        + "\n&6Lore &r: " + lore
                        + "\n&6Model &r: " + model
                        + "\n&6Unbreakable &r: " + heldItem.getItemMeta().isUnbreakable()
                        + "\n&6Enchantment &r: " + heldItem.getEnchantments().toString()
                        + "\n&6ItemFlag &r: " + heldItem.getItemMeta().getItemFlags()
                        + "\n&7&m----------"));

                // A new random UUID section is written on every call, so running the command twice
                // on the same item creates two entries. Config.save writes them to disk right
                // away.
                UUID uuid = UUID.randomUUID();
                Config.config.set(uuid + ".Id", String.valueOf(heldItem.getType()));
                Config.config.set(uuid + ".Display", heldItem.getItemMeta().getDisplayName());
                Config.config.set(uuid + ".Lore", lore);
                Config.config.set(uuid + ".Model", model);
                Config.config.set(uuid + ".Unbreakable", heldItem.getItemMeta().isUnbreakable());
                Config.save();


                return true;
            }

        }
        if (args.length == 2) {
            if (args[0].equalsIgnoreCase("get")) {
                Player player = (Player) sender;
                // Only top-level keys are checked, and equals makes the id case-sensitive: "Sword"
                // does not match the key "sword", although "GET" is accepted as the subcommand.
                for (final String key : Items.getConfig().getKeys(false)) {
                    if (args[1].equals(key)) {
                        Utils.GetItems(key, 1, player);
                        // The reply shows the item's configured Display value in place of the <id>
                        // placeholder.
                        sender.sendMessage(Utils.color("&6&l(!)&f ได้รับไอเทม <id>".replace("<id>", Items.getConfig().getString(key + ".Display"))));
                        return true;
                    }
                }
                // Reached only when no key matched the given id.
                sender.sendMessage(Utils.color("&c&l(!)&f ไม่เจอไอเทม &n" + args[1]
                ));
                return true;
            }
        }

        if (args.length == 4) {
            if (args[0].equalsIgnoreCase("give")) {
                Player target = null;

                // The loop never breaks, so if several names match without regard to case, the
                // last one found is kept.
                for (Player po : Main.get().getServer().getOnlinePlayers()) {
                    if (args[1].equalsIgnoreCase(po.getName())) {
                        target = po;
                    }
                }
                if (target == null) {
                    sender.sendMessage(Utils.color("&c&l(!)&f ไม่เจอผู้เล่น &n" + args[1]
                    ));
                    return true;
                }
                final String amountStr = args[3];
                // On a parse failure the method returns before amount is used. Zero or negative
                // input such as "-3" parses and is passed on unchanged.
                int amount = 1;
                try {
                    amount = Integer.parseInt(amountStr);
                } catch (NumberFormatException e) {
                    sender.sendMessage(Utils.color("&c&l(!)&f ไม่ใช้ตัวเลข &n" + args[3]
                    ));
                    return true;
                }
                for (final String key : Items.getConfig().getKeys(false)) {
                    if (args[2].equals(key)) {
                        Utils.GetItems(key, amount, target);
                        // The sender sees the item's display name, the target's name and the
                        // amount, each filled into its own placeholder.
                        sender.sendMessage(Utils.color("&a&l(!) &fให้ไอเทม <p> <i> &fจำนวน &a<a>".replace("<i>", Items.getConfig().getString(key + ".Display")).replace("<p>", target.getName()).replace("<a>", String.valueOf(amount))));
                        target.sendMessage(Utils.color("&6&l(!)&f ได้รับไอเทม <id> &fจำนวน &a<a>".replace("<id>", Items.getConfig().getString(key + ".Display")).replace("<a>", String.valueOf(amount))));

                        return true;
                    }
                }
            }
        } else {
            // This else belongs only to the four-argument check. Any other count that falls
            // through gets this message, but a four-argument call that matched nothing ends
            // without a reply.
            sender.sendMessage(Utils.color("&c&l(!) &fคำสั่งไม่ถูกต้อง"));
        }


        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, org.bukkit.command.Command command, String alias, String[] args) {
        // The first argument is completed from four fixed words. The input is lowercased and
        // matched as a prefix, so "G" offers get and give, and empty input offers all four,
        // sorted.
        if (args.length == 1) {
            ArrayList<String> strs = new ArrayList<>();
            String[] list = new String[]{"get","give", "reload", "hand"};
            if (!(args[0]).equalsIgnoreCase("")) {
                for (String tab : list) {
                    if (tab.startsWith(args[0].toLowerCase())) {
                        strs.add(tab);
                    }
                }
            } else {
                for (String tab : list) {
                    strs.add(tab);
                }
            }
            Collections.sort(strs);
            return strs;
        }
        if (args[0].equalsIgnoreCase("get")) {
            ArrayList<String> strs = new ArrayList<>();
            if (args.length == 2) {
                // The partial id is handed to Utils.getItemList, which returns the suggestions.
                return Utils.getItemList(args[1]);
            }
            // Past the second argument, get returns an empty list, so nothing is suggested.
            Collections.sort(strs);
            return strs;
        }
        if (args[0].equalsIgnoreCase("give")) {
            if (args.length == 2) {
                return Utils.PlayeOnline(args[1]);
            }
            if (args.length == 3) {
                return Utils.getItemList(args[2]);
            }
            ArrayList<String> strs = new ArrayList<>();
            if (args.length == 4) {
                // Amounts 1 to 8 are offered, filtered by prefix; typing "1" leaves only "1".
                String[] list = new String[]{"1", "2", "3", "4", "5", "6", "7", "8"};
                if (!(args[3]).equalsIgnoreCase("")) {
                    for (String s : list) {
                        if (s.startsWith(args[3].toLowerCase())) {
                            strs.add(s);
                        }
                    }
                } else {
                    for (String s : list) {
                        strs.add(s);
                    }
                }
            }
            Collections.sort(strs);
            return strs;
        }
        // Returning null lets Bukkit fall back to its default completion.
        return null;
    }
}
