/*
 * Keeps and prints every message. Only listed permissions count, where Bukkit also grants
 * permission defaults, such as to operators.
 */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Bukkit's CommandSender, not the real API: a named sender holding the given
 * permissions (null holds every one, as the console does) that prints and keeps its messages.
 */
public class CommandSender {

    private final String name;
    private final Set<String> permissions;
    private final List<String> messages = new ArrayList<>();

    public CommandSender(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions == null || permissions.contains(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
