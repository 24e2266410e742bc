// Stand-in for Bukkit's API: what CustomItem calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
    public final List<ItemStack> dropped = new ArrayList<>();

    /**
     * Records the item instead of spawning it.
     */
    public void dropItemNaturally(Location location, ItemStack item) {
        dropped.add(item);
        System.out.println("Dropped " + item.getType());
    }
}
