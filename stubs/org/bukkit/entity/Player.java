/*
 * UUIDs hash the bare name, whereas a Bukkit server in offline mode hashes "OfflinePlayer:" plus
 * the name.
 */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's Player, not the real API: a sender with a UUID, inventory and place. */
public class Player extends CommandSender {

    private final UUID uuid;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Location location;

    public Player(String name, Set<String> permissions, Location location) {
        super(name, permissions);
        this.uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        this.location = location;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }
}
