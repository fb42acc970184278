// Stand-in of the plug-in API: holds the one server and hands calls on to it.
package org.bukkit;

public final class Bukkit
{
    private static Server server;

    public static Server getServer()
    {
        return server;
    }

    public static void setServer(Server server)
    {
        Bukkit.server = server;
    }

    public static void broadcastMessage(String message)
    {
        server.broadcastMessage(message);
    }
}
