package org.bukkit.command;

/** Stand-in for Bukkit's Command, not the real API: a named command. */
public class Command {

    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
