/*
 * Records and prints each dropped stack; Bukkit's dropItem instead spawns an Item entity and
 * returns it.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's World, not the real API: records and prints what is dropped. */
public class World {

    private final String name;
    private final List<ItemStack> dropped = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void dropItem(Location location, ItemStack item) {
        dropped.add(item);
        System.out.println("[" + name + "] dropped at " + location + ": " + item);
    }

    public List<ItemStack> getDropped() {
        return dropped;
    }
}
