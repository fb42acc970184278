// Stand-in of the plug-in API: a plug-in with the commands that its own plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
    private final Map<String, Command> commands = new HashMap<>();
    private final Logger logger = Logger.getLogger(getClass().getSimpleName());

    /**
     * Reads plugin.yml itself; Bukkit's JavaPlugin needs its own plug-in class loader and throws
     * without one.
     */
    public JavaPlugin()
    {
        Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
        declared.forEach((name, keys) -> commands.put(name, new Command(name, keys.get("usage"))));
    }

    public Command getCommand(String name)
    {
        return commands.get(name);
    }

    public Logger getLogger()
    {
        return logger;
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }
}
