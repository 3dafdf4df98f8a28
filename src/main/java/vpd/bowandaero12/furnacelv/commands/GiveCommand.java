/*
 * Hands out a configurable upgrade item through a give command, choosing the recipient and amount
 * from the number of arguments. onCommand sorts the arguments into four forms. No argument gives
 * one item to the sending player. A single number gives that many to the sender. A single
 * non-number is taken as an online player's name and gives one. Two arguments give a parsed amount
 * to a named player. Each form checks sender type or permission before calling giveItem, which
 * builds a fresh item from the plugin config, adds it to the target's inventory and drops any
 * overflow at the target's location. Every path returns true, so the platform never prints its own
 * usage text.
 */
package vpd.bowandaero12.furnacelv.commands;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import vpd.bowandaero12.furnacelv.FurnaceLevels;

public class GiveCommand implements CommandExecutor {

    /**
     * Used only to read the item settings from the plugin config in createUpgradeItem.
     */
    private final FurnaceLevels plugin;

    public GiveCommand(FurnaceLevels plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Fall 1: /flgive (ohne Argumente)
        if (args.length == 0) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("Dieser Befehl kann nur von einem Spieler ausgeführt werden.");
                return true;
            }
            Player player = (Player) sender;
            if (!player.hasPermission("furnacelevels.give")) {
                player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung, diesen Befehl zu verwenden.");
                return true;
            }
            // Sender and target are the same object here, so giveItem sends only the single
            // "received" message.
            giveItem(sender, 1, player);
            return true;
        }

        // Fall 2 & 3: /flgive [Menge] oder /flgive [Spieler]
        if (args.length == 1) {
            // Versuche, das Argument als Menge zu interpretieren
            try {
                // Parsing is tried first, so an all-digit argument such as "123" is always read as
                // an amount, never as a player name; numbers outside int range throw and fall
                // through to the name lookup.
                int amount = Integer.parseInt(args[0]);
                // Zero and negatives are rejected before the sender-type check, so the console
                // gets this message for an argument of 0.
                if (amount <= 0) {
                    sender.sendMessage(ChatColor.RED + "Die Menge muss eine positive Zahl sein.");
                    return true;
                }
                if (!(sender instanceof Player)) {
                    sender.sendMessage("Dieser Befehl kann nur von einem Spieler ausgeführt werden.");
                    return true;
                }
                Player player = (Player) sender;
                if (!player.hasPermission("furnacelevels.give")) {
                    player.sendMessage(ChatColor.RED + "Du hast keine Berechtigung, diesen Befehl zu verwenden.");
                    return true;
                }
                giveItem(player, amount, player);
                return true;
            } catch (NumberFormatException e) {
                // Das Argument ist keine Zahl, also gehen wir davon aus, dass es ein Spielername ist
                Player target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    sender.sendMessage(ChatColor.RED + "Der Spieler '" + args[0] + "' ist nicht online.");
                    return true;
                }
                // The lookup runs before this check, so a name that is not online reports that
                // even to senders without this permission; naming yourself also needs this
                // permission.
                if (!sender.hasPermission("furnacelevels.give.other")) {
                    sender.sendMessage(ChatColor.RED + "Du hast keine Berechtigung, anderen Spielern Items zu geben.");
                    return true;
                }
                giveItem(sender, 1, target);
                return true;
            }
        }

        // Fall 4: /flgive [Spieler] [Menge]
        if (args.length == 2) {
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                sender.sendMessage(ChatColor.RED + "Der Spieler '" + args[0] + "' ist nicht online.");
                return true;
            }
            if (!sender.hasPermission("furnacelevels.give.other")) {
                sender.sendMessage(ChatColor.RED + "Du hast keine Berechtigung, anderen Spielern Items zu geben.");
                return true;
            }

            try {
                // The amount is parsed only after the target and permission checks pass, so an
                // offline name with an invalid number reports the offline player.
                int amount = Integer.parseInt(args[1]);
                if (amount <= 0) {
                    sender.sendMessage(ChatColor.RED + "Die Menge muss eine positive Zahl sein.");
                    return true;
                }
                giveItem(sender, amount, target);
                return true;
            } catch (NumberFormatException e) {
                sender.sendMessage(ChatColor.RED + "'" + args[1] + "' ist keine gültige Zahl.");
                return true;
            }
        }

        // Wenn keiner der Fälle zutrifft, ist die Verwendung falsch
        sender.sendMessage(ChatColor.RED + "Falsche Verwendung! Benutze: /flgive [Spieler] [Menge]");
        return true;
    }

    /**
     * Gibt dem Ziel-Spieler die angegebene Menge des Upgrade-Items.
     */
    private void giveItem(CommandSender sender, int amount, Player target) {
        // The item is rebuilt from the config on every give, so a null result stops the give
        // before any inventory is touched.
        ItemStack upgradeItem = createUpgradeItem();

        if (upgradeItem == null) {
            sender.sendMessage(ChatColor.RED + "Das Upgrade-Item konnte aufgrund eines Fehlers in der Config nicht erstellt werden.");
            return;
        }

        upgradeItem.setAmount(amount);
        // addItem returns the stacks that did not fit, keyed by index; an empty map means
        // everything was added.
        Map<Integer, ItemStack> leftover = target.getInventory().addItem(upgradeItem);

        // On overflow only this warning goes to the sender; neither side gets a success message.
        if (!leftover.isEmpty()) {
            sender.sendMessage(ChatColor.RED + "Das Inventar von " + target.getName() + " ist voll! Die restlichen Items wurden am Boden fallengelassen.");
            for (ItemStack item : leftover.values()) {
                target.getWorld().dropItem(target.getLocation(), item);
            }
        } else {
            if (sender.equals(target)) {
                target.sendMessage(ChatColor.GREEN + "Du hast " + amount + " Ofen-Upgrade-Token erhalten.");
            } else {
                sender.sendMessage(ChatColor.GREEN + "Du hast " + amount + " Ofen-Upgrade-Token an " + target.getName() + " gegeben.");
                target.sendMessage(ChatColor.GREEN + "Du hast " + amount + " Ofen-Upgrade-Token von " + sender.getName() + " erhalten.");
            }
        }
    }

    private ItemStack createUpgradeItem() {
        // A missing key falls back to SUNFLOWER, and upper-casing lets a config value like
        // "sunflower" match the enum constant.
        String configMaterialName = plugin.getConfig().getString("item.material-type", "SUNFLOWER").toUpperCase();
        String configDisplayName = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("item.displayname", "&6&lOfen-Upgrade-Token"));
        // A missing lore key yields an empty list, so the item simply has no lore.
        List<String> configLore = plugin.getConfig().getStringList("item.lore").stream().map(line -> ChatColor.translateAlternateColorCodes('&', line)).collect(Collectors.toList());

        Material configMaterial;
        try {
            // An unknown name such as "sunflowr" throws here; returning null makes giveItem report
            // the config error instead.
            configMaterial = Material.valueOf(configMaterialName);
        } catch (IllegalArgumentException e) {
            return null;
        }

        ItemStack item = new ItemStack(configMaterial);
        ItemMeta meta = item.getItemMeta();
        // getItemMeta can return null for materials without meta, in which case the plain item is
        // returned without name or lore.
        if (meta != null) {
            meta.setDisplayName(configDisplayName);
            meta.setLore(configLore);
            item.setItemMeta(meta);
        }
        return item;
    }
}
