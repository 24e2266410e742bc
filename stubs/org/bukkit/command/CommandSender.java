// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    public final List<String> messages = new ArrayList<>();

    /**
     * Also records messages in the list.
     */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(prefix() + message);
    }

    protected String prefix() {
        return "";
    }
}
