/*
 * Starts the plugin once on the Server class in a temporary folder, with the update address
 * pointed at a local HTTP server and every CustomItem log message copied into a list. Tests drive
 * that shared server with typed lines through handle, using join for players and run or last for
 * the newest message. File edits and players made by one test stay visible to later tests.
 */
package main.customitem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import com.sun.net.httpserver.HttpServer;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CustomItemTest {
    /**
     * Named as the plugin, whose data folder is CustomItem too. JavaPlugin.getLogger returns
     * Logger.getLogger of that name, so the handler below sees the plugin's log.
     */
    static final Logger logger = Logger.getLogger("CustomItem");
    /**
     * A Vector because the update check logs from its own thread while tests read the list.
     */
    static final List<String> log = new Vector<>();
    /**
     * Display name, formatting codes included, that the bundled Sword item is expected to carry.
     */
    static final String SWORD = "\u00a7b\u00a7lดาบเพชร";
    /**
     * Static, so JUnit makes one folder for the whole class and every test shares it.
     */
    @TempDir
    static Path folder;
    static Server server;
    static File data;

    @BeforeAll
    static void start() throws Exception {
        HttpServer updates = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        updates.createContext("/", exchange -> {
            // The declared length 3 matches the three bytes of the body written next.
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write("9.9".getBytes());
            exchange.close();
        });
        updates.start();
        // Set before Server.start so that an update check made while the plugin enables already
        // uses this address. It serves 9.9, unlike the logged 1.0.
        System.setProperty("customitem.update-url", "http://127.0.0.1:" + updates.getAddress().getPort() + "/?resource=");
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        server = Server.start(folder.toFile());
        data = new File(folder.toFile(), "CustomItem");
    }

    /**
     * A name already in the map reuses its Player, so joining again only fires another join event.
     */
    static Player join(String name) {
        server.handle("join " + name);
        return server.players.get(name);
    }

    static String last(CommandSender sender) {
        return sender.messages.get(sender.messages.size() - 1);
    }

    /**
     * Returns the newest message, which is an older one if the command itself sent nothing.
     */
    static String run(Player player, String command) {
        server.handle(player.getName() + " " + command);
        return last(player);
    }

    @Test
    void startWritesTheFiles() throws Exception {
        // The two names differ only in case: config.yml is what JavaPlugin.saveConfig writes, and
        // Config.yml is what Config uses.
        assertTrue(new File(data, "config.yml").exists() && new File(data, "Config.yml").exists());
        assertTrue(Files.readString(data.toPath().resolve("Items.yml")).contains("DIAMOND_SWORD"));
        assertTrue(log.contains("\u00a7bCustom Items version 1.0"));
    }

    @Test
    void startChecksForAnUpdate() throws Exception {
        // Waits at most 100 times 50 ms, five seconds, for the background check to log.
        for (int i = 0; i < 100 && !log.contains("There is a new update available."); i++) {
            Thread.sleep(50);
        }
        assertTrue(log.contains("There is a new update available."));
    }

    @Test
    void ciShowsTheHelp() {
        assertTrue(run(join("Steve"), "/ci").contains("/ci save"));
    }

    @Test
    void getGivesOneItem() {
        Player getter = join("Getter");
        assertTrue(run(getter, "/ci get Sword").contains("ได้รับ"));
        ItemStack sword = getter.getItemInHand();
        assertEquals(Material.DIAMOND_SWORD, sword.getType());
        assertEquals(SWORD, sword.getItemMeta().getDisplayName());
        assertTrue(run(getter, "/ci get Nope").contains("ไม่เจอไอ"));
    }

    @Test
    void giveHandsTheAmountToAnOnlinePlayer() {
        Player giver = join("Giver");
        Player taker = join("Taker");
        assertTrue(run(giver, "/ci give Taker Apple 3").contains("ให้ไอเทม Taker"));
        assertTrue(last(taker).contains("จำนวน \u00a7a3"));
        assertEquals(3, taker.getItemInHand().getAmount());
        assertTrue(run(giver, "/ci give Nobody Apple 3").contains("ไม่เจอผู้"));
        assertTrue(run(giver, "/ci give Taker Apple x").contains("ไม่ใช้"));
    }

    @Test
    void giveToAFullInventoryDrops() {
        Player full = join("Full");
        // 36 fills every inventory slot, so the sword cannot be added and is expected in the
        // world's dropped list.
        for (int i = 0; i < 36; i++) {
            full.getInventory().addItem(new ItemStack(Material.STONE, 1));
        }
        // The line starts with a slash, so the console sends it.
        server.handle("/ci give Full Sword 1");
        assertEquals(Material.DIAMOND_SWORD, full.getWorld().dropped.get(0).getType());
        assertTrue(full.messages.contains("\u00a7c\u00a7l(!) \u00a7fช่องเก็บของเต็ม"));
    }

    @Test
    void reloadReadsTheEditedItems() throws Exception {
        Path items = data.toPath().resolve("Items.yml");
        // Edits only the file on disk; the following reload is what makes the plugin see it.
        Files.writeString(items, Files.readString(items).replace("กินแล้วอิ่ม", "แก้แล้ว"));
        server.handle("/ci reload");
        assertTrue(last(server.console).contains("รีโหลดแล้ว"));
        Player reader = join("Reader");
        run(reader, "/ci get Apple");
        assertEquals(List.of("\u00a7eแก้แล้ว"), reader.getItemInHand().getItemMeta().getLore());
    }

    @Test
    void handShowsAndRecordsTheHeldItem() {
        Player holder = join("Holder");
        assertTrue(run(holder, "/ci hand").contains("โปรดถือ"));
        File config = new File(data, "Config.yml");
        // Counts the top-level keys of Config.yml on disk; recording the held stone must add
        // exactly one.
        int before = YamlConfiguration.loadConfiguration(config).getKeys(false).size();
        holder.getInventory().addItem(new ItemStack(Material.STONE, 1));
        assertTrue(run(holder, "/ci hand").contains("STONE"));
        assertEquals(before + 1, YamlConfiguration.loadConfiguration(config).getKeys(false).size());
    }

    @Test
    void saveWritesBothFiles() {
        // Deleting both files means save has to rewrite them from the configurations held in
        // memory.
        new File(data, "Config.yml").delete();
        new File(data, "Items.yml").delete();
        server.handle("/ci save");
        assertTrue(last(server.console).contains("บันทึกแล้ว"));
        assertTrue(new File(data, "Config.yml").exists());
        assertTrue(YamlConfiguration.loadConfiguration(new File(data, "Items.yml")).getKeys(false).contains("Sword"));
    }

    @Test
    void tabCompletesWhatIsTyped() {
        join("Tabber");
        assertEquals(List.of("get", "give"), server.handle("Tabber tab /ci g"));
        assertEquals(List.of("Sword"), server.handle("Tabber tab /ci get S"));
        assertEquals(List.of("Tabber"), server.handle("Tabber tab /ci give Tab"));
        assertEquals(List.of("2"), server.handle("Tabber tab /ci give Tabber Sword 2"));
    }

    @Test
    void joinRefreshesCustomItems() {
        Player joiner = join("Joiner");
        ItemStack old = new ItemStack(Material.STONE, 1);
        ItemStack helmet = new ItemStack(Material.STONE, 1);
        // old now shares helmet's ItemMeta, so the name set next marks both stacks as the Sword.
        // This relies on getItemMeta returning the stored object.
        old.setItemMeta(helmet.getItemMeta());
        helmet.getItemMeta().setDisplayName(SWORD);
        joiner.getInventory().addItem(old);
        // getArmorContents returns the inventory's own array, so this puts helmet in armour slot
        // 3.
        joiner.getInventory().getArmorContents()[3] = helmet;
        // Joining again fires the join event for the same Player, whose items are then expected to
        // match the Sword entry.
        join("Joiner");
        assertEquals(Material.DIAMOND_SWORD, helmet.getType());
        assertEquals(Material.DIAMOND_SWORD, old.getType());
        assertEquals(List.of("\u00a77ดาบในตำนาน"), old.getItemMeta().getLore());
        assertEquals(1001, old.getItemMeta().getCustomModelData());
    }

    @Test
    void setnameRenamesTheHeldItem() {
        Player namer = join("Namer");
        assertTrue(run(namer, "/setname").contains("/setname"));
        assertTrue(run(namer, "/setname &cHi").contains("โปรดถือ"));
        run(namer, "/ci get Sword");
        assertTrue(run(namer, "/setname &cHi").contains("ชื่อ"));
        assertEquals("\u00a7cHi", namer.getItemInHand().getItemMeta().getDisplayName());
        assertEquals(1001, namer.getItemInHand().getItemMeta().getCustomModelData());
    }

    @Test
    void setloreShowsTheHeldItem() {
        Player lorer = join("Lorer");
        assertTrue(run(lorer, "/setlore").contains("<Lore>"));
        run(lorer, "/ci get Sword");
        // The held item's lore comes back as List.toString text, and its material name arrives as
        // another message.
        assertEquals("[\u00a77ดาบในตำนาน]", run(lorer, "/setlore x"));
        assertTrue(lorer.messages.contains("DIAMOND_SWORD"));
    }
}
