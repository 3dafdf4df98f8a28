/*
 * Drives the plug-in end to end through StandInServer. Before each test a fresh instance is loaded
 * into a new temporary plugins folder, which copies the default config.yml there. Alice then joins
 * with the give, give-other and debug permissions, and Bob joins with none. Each test dispatches
 * typed command lines as the console or a player. It then checks the recorded chat messages, the
 * filled inventory slots and the items dropped in the world.
 */
package vpd.bowandaero12.furnacelv;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vpd.bowandaero12.furnacelv.commands.DebugCmd;

/** Runs the plug-in as the stand-in server loads it and dispatches typed commands to it. */
class FurnaceLevelsTest {

    static final CommandSender console = StandInServer.console;
    /**
     * Expected display name and lore of the token under the default configuration, with colour
     * codes already turned into section signs.
     */
    static final String NAME = "§6§lOfen-Upgrade-Token";
    static final List<String> LORE = List.of("§7Verbessert einen Ofen", "§7um eine Stufe.");
    /**
     * Reply to a sender who lacks the permission for the command form used; both flgive and
     * fldebug send it.
     */
    static final String NO_PERMISSION = "§cDu hast keine Berechtigung, diesen Befehl zu verwenden.";

    /**
     * JUnit makes a new empty folder for each test, so every load copies config.yml afresh and no
     * edited config carries over.
     */
    @TempDir
    File plugins;
    FurnaceLevels plugin;
    Player alice;
    Player bob;

    @BeforeEach
    void start() throws Exception {
        plugin = (FurnaceLevels) StandInServer.load(plugins);
        // The console is one static sender shared by all tests and it keeps its messages, so
        // earlier replies are cleared here; the players are new objects each time.
        console.getMessages().clear();
        alice = StandInServer.join("Alice", "furnacelevels.give", "furnacelevels.give.other", "furnacelevels.debug");
        bob = StandInServer.join("Bob");
    }

    /**
     * Only filled slots, in slot order, so get(0) is the first stack added to an empty inventory.
     */
    static List<ItemStack> items(Player player) {
        return Arrays.stream(player.getInventory().getContents()).filter(Objects::nonNull).toList();
    }

    /**
     * Overwrites the copied config.yml after enabling; the tests rely on getConfig reading the
     * file only at its first call, which comes at dispatch, after this write.
     */
    void config(String yaml) throws Exception {
        Files.writeString(new File(plugins, "FurnaceLevels/config.yml").toPath(), yaml);
    }

    @Test
    void startWritesDefaultConfigAndRegistersCommands() {
        // The data folder is named after the plug-in, FurnaceLevels, and saveDefaultConfig has
        // filled it.
        assertTrue(new File(plugins, "FurnaceLevels/config.yml").isFile());
        assertInstanceOf(DebugCmd.class, plugin.getCommand("fldebug").getExecutor());
        assertNotNull(plugin.getCommand("flgive").getExecutor());
    }

    @Test
    void giveToSelfWithAndWithoutAmount() {
        // Without an amount one token is given, and the next line shows that a leading slash is
        // accepted. The 1 + 3 = 4 tokens end up in one slot because stacks of equal material and
        // meta merge.
        StandInServer.dispatch(alice, "flgive");
        StandInServer.dispatch(alice, "/flgive 3");
        ItemStack token = items(alice).get(0);
        assertEquals(1, items(alice).size());
        assertEquals(Material.SUNFLOWER, token.getType());
        assertEquals(4, token.getAmount());
        assertEquals(NAME, token.getItemMeta().getDisplayName());
        assertEquals(LORE, token.getItemMeta().getLore());
        assertEquals(List.of("§aDu hast 1 Ofen-Upgrade-Token erhalten.",
                "§aDu hast 3 Ofen-Upgrade-Token erhalten."), alice.getMessages());
    }

    @Test
    void giveToSelfRefusals() {
        StandInServer.dispatch(console, "flgive");
        // A lone number is read as an amount for the sender, not as a player name, so the console
        // gets the players-only refusal again rather than an offline message.
        StandInServer.dispatch(console, "flgive 2");
        // Zero is refused as not positive and gives nothing.
        StandInServer.dispatch(alice, "flgive 0");
        // Bob lacks furnacelevels.give, so both the plain form and the amount form are refused.
        StandInServer.dispatch(bob, "flgive");
        StandInServer.dispatch(bob, "flgive 2");
        String playersOnly = "Dieser Befehl kann nur von einem Spieler ausgeführt werden.";
        // Unlike the other replies, the players-only text carries no colour code.
        assertEquals(List.of(playersOnly, playersOnly), console.getMessages());
        assertEquals(List.of("§cDie Menge muss eine positive Zahl sein."), alice.getMessages());
        assertEquals(List.of(NO_PERMISSION, NO_PERMISSION), bob.getMessages());
        assertTrue(items(alice).isEmpty() && items(bob).isEmpty());
    }

    @Test
    void giveToOtherFromConsoleAndPlayer() {
        // A target name works from the console, and Bob's receipt names the sender as console.
        StandInServer.dispatch(console, "flgive Bob 2");
        // The lookup ignores case: "bob" reaches Bob, and the reply uses his real name. Bob ends
        // with 2 + 1 = 3 tokens in one stack.
        StandInServer.dispatch(alice, "flgive bob");
        // Naming oneself gives only the self receipt, not a "gegeben" reply.
        StandInServer.dispatch(alice, "flgive Alice 5");
        assertEquals(3, items(bob).get(0).getAmount());
        assertEquals(5, items(alice).get(0).getAmount());
        assertEquals(List.of("§aDu hast 2 Ofen-Upgrade-Token an Bob gegeben."), console.getMessages());
        assertEquals(List.of("§aDu hast 2 Ofen-Upgrade-Token von console erhalten.",
                "§aDu hast 1 Ofen-Upgrade-Token von Alice erhalten."), bob.getMessages());
        assertEquals(List.of("§aDu hast 1 Ofen-Upgrade-Token an Bob gegeben.",
                "§aDu hast 5 Ofen-Upgrade-Token erhalten."), alice.getMessages());
    }

    @Test
    void giveToOtherRefusals() {
        // An offline target is reported whether or not an amount follows.
        StandInServer.dispatch(console, "flgive Carl");
        StandInServer.dispatch(console, "flgive Carl 2");
        // A word that does not parse is quoted back in the error, while -1 parses but is refused
        // as not positive.
        StandInServer.dispatch(console, "flgive Bob zwei");
        StandInServer.dispatch(console, "flgive Bob -1");
        // Three arguments get the usage line.
        StandInServer.dispatch(console, "flgive Bob 1 2");
        // Bob holds neither permission, yet naming a target gets the give-other refusal, not the
        // general one.
        StandInServer.dispatch(bob, "flgive Alice");
        StandInServer.dispatch(bob, "flgive Alice 2");
        String offline = "§cDer Spieler 'Carl' ist nicht online.";
        assertEquals(List.of(offline, offline, "§c'zwei' ist keine gültige Zahl.",
                "§cDie Menge muss eine positive Zahl sein.",
                "§cFalsche Verwendung! Benutze: /flgive [Spieler] [Menge]"), console.getMessages());
        String others = "§cDu hast keine Berechtigung, anderen Spielern Items zu geben.";
        assertEquals(List.of(others, others), bob.getMessages());
        assertTrue(items(alice).isEmpty() && items(bob).isEmpty());
    }

    @Test
    void tokenFollowsEditedConfigWithoutLore() throws Exception {
        // Lower-case "coal" still resolves to COAL, the & code in the name is translated, and with
        // no lore key the token carries an empty lore.
        config("item:\n  material-type: coal\n  displayname: '&bKohle'\n");
        StandInServer.dispatch(alice, "flgive");
        ItemStack token = items(alice).get(0);
        assertEquals(Material.COAL, token.getType());
        assertEquals("§bKohle", token.getItemMeta().getDisplayName());
        assertEquals(List.of(), token.getItemMeta().getLore());
    }

    @Test
    void unknownMaterialGivesConfigErrorAndNoItem() throws Exception {
        // An unknown material ends in an error message to the sender. Nothing is thrown out of the
        // command and no item is given.
        config("item:\n  material-type: NO_SUCH_THING\n");
        StandInServer.dispatch(alice, "flgive");
        assertEquals(List.of("§cDas Upgrade-Item konnte aufgrund eines Fehlers in der Config nicht erstellt werden."),
                alice.getMessages());
        assertTrue(items(alice).isEmpty());
    }

    @Test
    void fullInventoryDropsTheRestAndWarnsOnlyTheSender() {
        // 36 × 64 + 5 = 2309 tokens: the 36 slots take 2304 as full stacks, and the 5 left over
        // are dropped at Alice's place in the world.
        StandInServer.dispatch(console, "flgive Alice " + (36 * 64 + 5));
        assertEquals(36, items(alice).stream().filter(stack -> stack.getAmount() == 64).count());
        ItemStack dropped = alice.getWorld().getDropped().get(0);
        assertEquals(5, dropped.getAmount());
        assertEquals(NAME, dropped.getItemMeta().getDisplayName());
        assertEquals(List.of("§cDas Inventar von Alice ist voll! Die restlichen Items wurden am Boden fallengelassen."),
                console.getMessages());
        // The warning goes only to the sender; Alice gets no receipt message at all in this case.
        assertTrue(alice.getMessages().isEmpty());
    }

    @Test
    void debugTogglesPerPlayer() {
        // The registered executor is the DebugCmd instance itself, so its set of debugging players
        // can be inspected.
        DebugCmd debug = (DebugCmd) plugin.getCommand("fldebug").getExecutor();
        // The first call adds Alice's UUID and the second removes it again.
        StandInServer.dispatch(alice, "fldebug");
        assertTrue(debug.getDebugging().contains(alice.getUniqueId()));
        StandInServer.dispatch(alice, "fldebug");
        assertTrue(debug.getDebugging().isEmpty());
        StandInServer.dispatch(bob, "fldebug");
        // The console holds every permission, yet it gets no reply and is never added to the set.
        StandInServer.dispatch(console, "fldebug");
        assertEquals(List.of("§aDebug-Modus aktiviert.", "§cDebug-Modus deaktiviert."), alice.getMessages());
        assertEquals(List.of(NO_PERMISSION), bob.getMessages());
        assertTrue(console.getMessages().isEmpty() && debug.getDebugging().isEmpty());
    }
}
