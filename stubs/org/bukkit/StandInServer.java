/*
 * Runs one plug-in outside a server. load reads plugin.yml from the classpath, builds the main
 * class through its no-argument constructor and enables it. dispatch splits a line on whitespace
 * and hands the words after the label to that command's executor, and main reads such lines from
 * standard input.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Bukkit server and its console, not a real server: it loads the plug-in that
 * plugin.yml names, enables it and runs the lines typed on standard input.
 */
public final class StandInServer {

    private static final String HELP = "Type: join NAME [PERMISSION...] | inv NAME"
            + " | NAME COMMAND [ARGS...] | console COMMAND [ARGS...]";

    /** The console, which holds every permission. */
    public static final CommandSender console = new CommandSender("console", null);

    private static final World world = new World("world");
    private static JavaPlugin plugin;

    private StandInServer() {
    }

    /**
     * Reads plugin.yml, creates its main class with a data folder named after the plug-in in
     * pluginsFolder, and enables it. Players online before are gone.
     */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(File pluginsFolder) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        // Only one plug-in is held: each load replaces it and takes every player offline.
        Bukkit.players.clear();
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<String, Object> commands = (Map<String, Object>) description.get("commands");
        plugin.init(new File(pluginsFolder, (String) description.get("name")), commands.keySet());
        plugin.onEnable();
        return plugin;
    }

    /** Brings a player online with exactly these permissions. */
    public static Player join(String name, String... permissions) {
        Player player = new Player(name, Set.of(permissions), new Location(world, 0, 64, 0));
        Bukkit.players.put(name.toLowerCase(), player);
        return player;
    }

    /** Runs "COMMAND [ARGS...]" as the sender; a leading slash is allowed. */
    public static void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
        PluginCommand command = plugin.getCommand(label);
        if (command == null) {
            sender.sendMessage("Unknown command: " + label);
            return;
        }
        command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        load(new File("target/plugins"));
        System.out.println("Enabled " + plugin.getClass().getSimpleName() + ", data folder "
                + plugin.getDataFolder() + ". " + HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] parts = line.trim().split("\\s+", 2);
            if (parts[0].isEmpty()) {
                continue;
            }
            if (parts.length < 2) {
                System.out.println(HELP);
            } else if (parts[0].equals("join")) {
                String[] words = parts[1].split("\\s+");
                join(words[0], Arrays.copyOfRange(words, 1, words.length));
                System.out.println(words[0] + " joined the game");
            } else if (parts[0].equals("inv")) {
                printInventory(online(parts[1]));
            } else {
                CommandSender sender = parts[0].equals("console") ? console : online(parts[0]);
                if (sender != null) {
                    dispatch(sender, parts[1]);
                }
            }
        }
    }

    private static Player online(String name) {
        Player player = Bukkit.getPlayer(name);
        if (player == null) {
            System.out.println("Unknown player: " + name);
        }
        return player;
    }

    private static void printInventory(Player player) {
        if (player == null) {
            return;
        }
        for (ItemStack stack : player.getInventory().getContents()) {
            if (stack != null) {
                System.out.println("[" + player.getName() + "'s inventory] " + stack);
            }
        }
    }
}
