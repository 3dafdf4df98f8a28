/*
 * Toggles a per-player debug flag for players holding the debug permission, keeping their UUIDs in
 * an in-memory set that other code reads through getDebugging. Each call flips the caller's
 * membership and sends the matching language message.
 */
package vpd.bowandaero12.furnacelv.commands;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import vpd.bowandaero12.furnacelv.FurnaceLevels;

public class DebugCmd implements CommandExecutor {

    private FurnaceLevels plugin;
    /**
     * Held only in memory, so every toggle is lost when this executor is recreated.
     */
    private Set<UUID> debugging = new HashSet<>();

    public DebugCmd(FurnaceLevels plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player)) {
            // Non-player senders get no reply; returning true keeps Bukkit from printing the usage
            // text.
            return true;
        }

        if (!sender.hasPermission("furnacelevels.debug")) {
            sender.sendMessage(plugin.lvmenu.getLangMsg("no-permission", null));
            return true;
        }

        Player p = (Player) sender;
        UUID uuid = p.getUniqueId();

        // A second call from the same player removes the UUID, so calls alternate between enabled
        // and disabled.
        if (!debugging.contains(uuid)) {
            debugging.add(uuid);
            p.sendMessage(plugin.lvmenu.getLangMsg("debug-enabled", null));
            return true;
        }
        p.sendMessage(plugin.lvmenu.getLangMsg("debug-disabled", null));
        debugging.remove(uuid);
        return true;

    }

    /**
     * Hands out the live set, so callers see toggles immediately and can change them.
     */
    public Set<UUID> getDebugging() {
        return debugging;
    }
}
