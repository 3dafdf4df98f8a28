/*
 * Builds chat text from the messages section of the plug-in's config: one lookup that falls back
 * to the key, an optional %value% fill-in, then conversion of & colour codes.
 */
package vpd.bowandaero12.furnacelv.menus;

import org.bukkit.ChatColor;

import vpd.bowandaero12.furnacelv.FurnaceLevels;

/**
 * The level menu. For now it only supplies the language messages of config.yml.
 */
public class LevelMenu {

    private final FurnaceLevels plugin;

    public LevelMenu(FurnaceLevels plugin) {
        this.plugin = plugin;
    }

    /**
     * Returns the message stored under "messages.KEY" in config.yml with its & colour codes
     * translated, or the key itself when there is none. A non-null value replaces each "%value%";
     * null leaves the message as written.
     */
    public String getLangMsg(String key, String value) {
        String msg = plugin.getConfig().getString("messages." + key, key);
        if (value != null) {
            msg = msg.replace("%value%", value);
        }
        // Conversion runs after the fill-in, so & codes inside the value are converted too: a
        // value of "&cBob" comes out red. The config is fetched through the plug-in on every call,
        // so the result follows whatever getConfig holds at that moment.
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
