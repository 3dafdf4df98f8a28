package org.bukkit.command;

/** Stand-in for Bukkit's Command, not the real API: what an executor is handed. */
public class Command {
}
