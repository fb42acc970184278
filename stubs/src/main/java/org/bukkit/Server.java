// Stand-in of the game server: its players and console; main loads a plug-in's jar and runs commands.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
    private final List<Player> players;
    private final CommandSender console = new CommandSender("CONSOLE")
    {
        public boolean hasPermission(String permission)
        {
            return true;
        }
    };

    public Server(List<Player> players)
    {
        this.players = players;
    }

    /**
     * Returns the first listed player whose name starts with the text, ignoring case; Bukkit's
     * server prefers an exact name, then the closest prefix.
     */
    public Player getPlayer(String name)
    {
        for (Player player : players)
        {
            if (player.getName().toLowerCase().startsWith(name.toLowerCase()))
            {
                return player;
            }
        }
        return null;
    }

    public CommandSender getConsoleSender()
    {
        return console;
    }

    /**
     * Sends only to the listed players, with no permission check; Bukkit's broadcast also reaches
     * the console.
     */
    public void broadcastMessage(String message)
    {
        for (Player player : players)
        {
            player.sendMessage(message);
        }
    }

    public static void main(String[] args) throws Exception
    {
        List<Player> players = new ArrayList<>();
        for (String arg : Arrays.copyOfRange(args, 1, args.length))
        {
            String[] parts = arg.split(":", 2);
            players.add(new Player(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]));
        }
        Server server = new Server(players);
        Bukkit.setServer(server);

        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
        {
            String line = in.nextLine();
            String[] words = line.trim().split(" +");
            CommandSender sender = words[0].equals("console") ? server.console : server.getPlayer(words[0]);
            Command command = words.length > 1 ? plugin.getCommand(words[1]) : null;
            if (sender == null || command == null)
            {
                System.out.println("Unknown sender or command: " + line);
            }
            else
            {
                command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
