/*
 * Handles three chat commands that send text with & colour codes turned into § codes. tr sends to
 * one named online player, tra sends to the whole server, and trs sends back to the sender. Each
 * branch checks its own permission, then the argument count, then joins the arguments with a space
 * after every word, converts the codes and delivers the text. A sender without the permission gets
 * no reply, yet the call still returns true.
 */
package me.ElreTo.RCTellRaw;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor
{
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        if (command.getName().equalsIgnoreCase("tr"))
        {
            if (sender.hasPermission("rc.tellraw"))
            {
                // A player name plus at least one word is needed, so args.length must be 2 or
                // more.
                if (args.length < 2)
                {
                    sender.sendMessage("§8[§3RC§8]§7 Usage: §b/tr <player> <message>");
                    return true;
                }
                // Players and the console go through identical steps here.
                if (sender instanceof Player)
                {
                    Player target = sender.getServer().getPlayer(args[0]);
                    // getPlayer returns null when no online player matches the name, and the reply
                    // then reuses the usage text.
                    if (target == null)
                    {
                        sender.sendMessage("§8[§3RC§8]§7 Usage: §b/tr <player> <message>");
                        return true;
                    }
                    String input = "";
                    for (String arg : args)
                    {
                        input = input + arg + " ";
                    }
                    // Each & becomes § one for one, so the name keeps its length and the cut below
                    // still lines up. For example, args Steve and &aHi join to "Steve &aHi ",
                    // convert to "Steve §aHi ", then lose five characters and one space to leave
                    // "§aHi ".
                    input = input.replaceAll("&","§");
                    // drop the name as typed and the leading space it leaves behind
                    input = input.substring(args[0].length());
                    input = input.substring(1);
                    target.sendMessage(input);
                    sender.sendMessage("§8[§3RC§8]§7 Message sent");
                    return true;
                }
                Player target = sender.getServer().getPlayer(args[0]);
                if (target == null)
                {
                    sender.sendMessage("§8[§3RC§8]§7 Usage: §b/tr <player> <message>");
                    return true;
                }
                String input = "";
                for (String arg : args)
                {
                    input = input + arg + " ";
                }
                input = input.replaceAll("&","§");
                // drop the name as typed and the leading space it leaves behind
                input = input.substring(args[0].length());
                input = input.substring(1);
                target.sendMessage(input);
                sender.sendMessage("§8[§3RC§8]§7 Message sent");
                return true;
            }
            return true;
        }

        if (command.getName().equalsIgnoreCase("tra"))
        {
            if (sender.hasPermission("rc.tellrawall"))
            {
                // For tra and trs a single word is enough.
                if (args.length < 1)
                {
                    sender.sendMessage("§8[§3RC§8]§7 Usage: §b/tra <message>");
                    return true;
                }
                if (sender instanceof Player)
                {
                    String input = "";
                    for (String arg : args)
                    {
                        input = input + arg + " ";
                    }
                    input = input.replaceAll("&","§");
                    // The whole joined text, trailing space included, is broadcast server-wide.
                    Bukkit.broadcastMessage(input);
                    sender.sendMessage("§8[§3RC§8]§7 Message sent");
                    return true;
                }
                String input = "";
                for (String arg : args)
                {
                    input = input + arg + " ";
                }
                input = input.replaceAll("&","§");
                Bukkit.broadcastMessage(input);
                sender.sendMessage("§8[§3RC§8]§7 Message sent");
                return true;
            }
            return true;
        }

        if (command.getName().equalsIgnoreCase("trs"))
        {
            if (sender.hasPermission("rc.tellrawself"))
            {
                if (args.length < 1)
                {
                    sender.sendMessage("§8[§3RC§8]§7 Usage: §b/trs <message>");
                    return true;
                }
                if (sender instanceof Player)
                {
                    String input = "";
                    for (String arg : args)
                    {
                        input = input + arg + " ";
                    }
                    input = input.replaceAll("&","§");
                    // Only the sender sees the result, so no confirmation line follows.
                    sender.sendMessage(input);
                    return true;
                }
                String input = "";
                for (String arg : args)
                {
                    input = input + arg + " ";
                }
                input = input.replaceAll("&","§");
                sender.sendMessage(input);
                return true;
            }
            return true;
        }

        // Returning false for an unmatched command name lets Bukkit show that command's usage
        // text.
        return false;
    }
}
