/*
 * Runs the executor without Bukkit's permission test or its usage reply when the executor returns
 * false.
 */
package org.bukkit.command;

/** Stand-in for Bukkit's PluginCommand, not the real API: a plugin.yml command and its executor. */
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }
}
