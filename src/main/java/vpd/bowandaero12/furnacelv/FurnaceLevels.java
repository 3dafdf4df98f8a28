/*
 * Entry point of the plug-in: on enable it puts the default config.yml into the data folder when
 * none is there, creates the LevelMenu that supplies messages, and binds executors to the flgive
 * and fldebug commands declared in plugin.yml.
 */
package vpd.bowandaero12.furnacelv;

import org.bukkit.plugin.java.JavaPlugin;

import vpd.bowandaero12.furnacelv.commands.DebugCmd;
import vpd.bowandaero12.furnacelv.commands.GiveCommand;
import vpd.bowandaero12.furnacelv.menus.LevelMenu;

public class FurnaceLevels extends JavaPlugin {

    public LevelMenu lvmenu;

    @Override
    public void onEnable() {
        // This comes before any config read, since getConfig reads the file once and keeps it.
        saveDefaultConfig();
        lvmenu = new LevelMenu(this);
        getCommand("flgive").setExecutor(new GiveCommand(this));
        getCommand("fldebug").setExecutor(new DebugCmd(this));
    }
}
