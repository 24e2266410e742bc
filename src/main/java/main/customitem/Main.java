/*
 * Plugin entry point. On enable it stores its instance for Main.get(), starts a version check,
 * prepares the default config, Config and Items files, registers the join listener and binds the
 * ci, setname and setlore commands. On disable it clears the stored instance.
 */
package main.customitem;

import main.customitem.Cmds.Command;
import main.customitem.Cmds.Setlore;
import main.customitem.Cmds.Setname;
import main.customitem.File.Config;
import main.customitem.File.Items;
import main.customitem.Utils.UpdateChecker;
import main.customitem.Utils.Utils;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
    /**
     * Set in onEnable and cleared in onDisable, so Main.get() returns null outside that window.
     */
    private static Main MainClass;

    public static Main get() {
        return MainClass;
    }

    @Override
    public void onEnable() {
        MainClass = this;
        // The callback compares the plugin's own version with the fetched one without regard to
        // case; any difference is logged as a new update.
        new UpdateChecker(this, 71490).getVersion(version -> {
            if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
                this.getLogger().info("There is not a new update available.");
            } else {
                this.getLogger().info("There is a new update available.");
            }
        });
        this.getConfig().options().copyDefaults(false);
        saveConfig();
        // Config.setup runs before Config.get and Config.save, which use the file it prepares.
        Config.setup();
        Config.get().options().copyDefaults(false);
        Config.save();
        // Unlike the other two files, Items copies its defaults, so missing default entries are
        // added before it is saved.
        Items.getConfig().options().copyDefaults(true);
        Items.saveConfig();
        getLogger().info(Utils.color("&bCustom Items version " + this.getDescription().getVersion()));
        getServer().getPluginManager().registerEvents(new onJoin(), this);
        getCommand("ci").setExecutor(new Command());
        getCommand("setname").setExecutor(new Setname());
        getCommand("setlore").setExecutor(new Setlore());
    }

    @Override
    public void onDisable() {
        MainClass = null;
    }
}
