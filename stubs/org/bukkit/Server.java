// Stand-in for Bukkit's Server and the Minecraft server, not the game: loads the plug-in from
// plugin.yml and runs typed lines (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class Server {
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final CommandSender console = new CommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
        Server server = start(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.handle(line);
        }
        server.plugin.onDisable();
    }

    public static Server start(File pluginsFolder) throws Exception {
        Server server = new Server();
        Bukkit.server = server;
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(
                new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
        server.plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
        server.plugin.init(server, new PluginDescriptionFile(yml.getString("name"), yml.getString("version")),
                new File(pluginsFolder, yml.getString("name")), yml.getConfigurationSection("commands").getKeys(false));
        server.plugin.onEnable();
        return server;
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Not in Bukkit: runs one typed line, which may be 'join <name>', '<name> /cmd args', '/cmd
     * args' as console, or 'tab' after the sender for completions. It prints and swallows any
     * exception.
     */
    public List<String> handle(String line) {
        try {
            String[] words = line.split(" ", 2);
            if (words[0].equals("join")) {
                pluginManager.callEvent(new PlayerJoinEvent(players.computeIfAbsent(words[1], name -> new Player(name))));
                return null;
            }
            CommandSender sender = line.startsWith("/") ? console : players.get(words[0]);
            String typed = line.startsWith("/") ? line : words[1];
            boolean tab = typed.startsWith("tab ");
            // For tab, the limit -1 keeps a trailing empty word as the last argument.
            String[] parts = typed.substring(tab ? 5 : 1).split(" ", tab ? -1 : 0);
            Command command = plugin.getCommand(parts[0].toLowerCase());
            String[] args = Arrays.copyOfRange(parts, 1, parts.length);
            if (command == null) {
                sender.sendMessage("Unknown command.");
            } else if (tab) {
                List<String> completions = command.tabComplete(sender, parts[0], args);
                System.out.println(completions);
                return completions;
            } else {
                command.execute(sender, parts[0], args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
