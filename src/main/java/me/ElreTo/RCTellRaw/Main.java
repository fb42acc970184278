/*
 * On enable, keeps this instance in the static plugin field and gives tr, tra and trs each their
 * own Commands executor. Disable clears the field again.
 */
package me.ElreTo.RCTellRaw;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    public static final Logger logger = Logger.getLogger("Minecraft");

    public static Main plugin;

    public void onEnable()
    {
        Main.plugin = this;
        this.getCommand("tr").setExecutor(new Commands());
        this.getCommand("tra").setExecutor(new Commands());
        this.getCommand("trs").setExecutor(new Commands());
        this.getLogger().info("Plugin has been enabled");
    }
    public void onDisable()
    {
        Main.plugin = null;
        this.getLogger().info("Plugin has been disabled");
    }
}
