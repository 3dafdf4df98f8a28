/*
 * Only an exact name in any case matches here; Bukkit's getPlayer also matches a player whose name
 * starts with the text.
 */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's static server access, not the real API: the players online. */
public final class Bukkit {

    /** Filled by StandInServer, keyed by the lower-cased name. */
    static final Map<String, Player> players = new HashMap<>();

    private Bukkit() {
    }

    /** The online player of this name in any case, or null. */
    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }
}
