// Stand-in of the plug-in API: a command that a plug-in's plugin.yml declares.
package org.bukkit.command;

public class Command
{
    private final String name;
    private final String usage;
    private CommandExecutor executor;

    public Command(String name, String usage)
    {
        this.name = name;
        this.usage = usage;
    }

    public String getName()
    {
        return name;
    }

    public void setExecutor(CommandExecutor executor)
    {
        this.executor = executor;
    }

    /** Runs the command as the sender, who gets the usage where the executor returns false. */
    public void execute(CommandSender sender, String label, String[] args)
    {
        if (!executor.onCommand(sender, this, label, args))
        {
            sender.sendMessage(usage);
        }
    }
}
