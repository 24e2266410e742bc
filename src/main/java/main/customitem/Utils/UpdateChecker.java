/*
 * Asks an update service for a resource's latest version on a new thread and passes the first
 * whitespace-separated token of the reply to the consumer on that thread. An empty reply calls
 * nothing, and an I/O failure is only logged.
 */
package main.customitem.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {
    private final JavaPlugin plugin;
    private final int resourceId;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void getVersion(final Consumer<String> consumer) {
        // The customitem.update-url system property replaces the base address, and the resource id
        // is appended to it.
        String address = System.getProperty("customitem.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + this.resourceId;
        new Thread(() -> {
            try (InputStream inputStream = new URL(address).openStream(); Scanner scanner = new Scanner(inputStream)) {
                if (scanner.hasNext()) {
                    consumer.accept(scanner.next());
                }
            } catch (IOException exception) {
                this.plugin.getLogger().info("Cannot look for updates: " + exception.getMessage());
            }
        }).start();
    }
}
