// Stand-in of the plug-in API: a player or the console; prints and keeps each message it receives.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class CommandSender
{
    public final List<String> received = new ArrayList<>();
    private final String name;

    protected CommandSender(String name)
    {
        this.name = name;
    }

    public abstract boolean hasPermission(String permission);

    public void sendMessage(String message)
    {
        received.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public Server getServer()
    {
        return Bukkit.getServer();
    }

    public String getName()
    {
        return name;
    }
}
