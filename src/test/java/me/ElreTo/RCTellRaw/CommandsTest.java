/*
 * Drives the plug-in's tr, tra and trs commands through the stub server, where Steve holds all
 * three permissions and Alex none, and checks the exact messages each sender receives. Each test
 * gets a fresh Main, players and server.
 */
package me.ElreTo.RCTellRaw;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest
{
    private static final String SENT = "§8[§3RC§8]§7 Message sent";
    private static final String USAGE = "§8[§3RC§8]§7 Usage: §b/";

    private final Player steve = new Player("Steve", "rc.tellraw", "rc.tellrawall", "rc.tellrawself");
    private final Player alex = new Player("Alex");
    private final Server server = new Server(List.of(steve, alex));
    private final Main main = new Main();

    @BeforeEach
    void enable()
    {
        // The stub Bukkit keeps the server in a static field, so each test installs its own before
        // enabling.
        Bukkit.setServer(server);
        main.onEnable();
    }

    private void run(CommandSender sender, String line)
    {
        // Splits on single spaces, so "tr al &ahi Alex" gives label tr and arguments al, &ahi and
        // Alex.
        String[] words = line.split(" ");
        // A label that plugin.yml does not declare gives a null command here.
        main.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    @Test
    void trReachesItsTargetAlone()
    {
        run(steve, "tr Alex &ahi Alex");
        // al finds Alex because the stub matches name prefixes, ignoring case.
        run(steve, "tr al &ahi Alex");
        // The expected text has & turned into § and a space after every word.
        assertEquals(List.of("§ahi Alex ", "§ahi Alex "), alex.received);
        assertEquals(List.of(SENT, SENT), steve.received);
    }

    @Test
    void traReachesEveryOnlinePlayer()
    {
        run(steve, "tra &bhello");
        assertEquals(List.of("§bhello "), alex.received);
        // Steve is online too, so the broadcast reaches him before his confirmation.
        assertEquals(List.of("§bhello ", SENT), steve.received);
    }

    @Test
    void trsReachesTheSenderAlone()
    {
        run(steve, "trs &cme");
        assertEquals(List.of("§cme "), steve.received);
        assertEquals(List.of(), alex.received);
    }

    @Test
    void enableSetsPluginAndDisableClearsIt()
    {
        assertSame(main, Main.plugin);
        main.onDisable();
        assertNull(Main.plugin);
    }

    @Test
    void tooFewWordsOrAnUnknownPlayerGiveTheUsage()
    {
        run(steve, "tr Alex");
        run(steve, "tr Nobody hi");
        run(steve, "tra");
        run(steve, "trs");
        assertEquals(List.of(USAGE + "tr <player> <message>", USAGE + "tr <player> <message>", USAGE + "tra <message>",
                USAGE + "trs <message>"), steve.received);
        assertEquals(List.of(), alex.received);
    }

    @Test
    void aSenderWithoutThePermissionGetsNothing()
    {
        // Without the permission nothing comes back, not even the usage.
        run(alex, "tr Steve hi");
        run(alex, "tra hi");
        run(alex, "trs hi");
        assertEquals(List.of(), alex.received);
        assertEquals(List.of(), steve.received);
    }

    @Test
    void theConsoleSendsLikeAPlayer()
    {
        CommandSender console = server.getConsoleSender();
        run(console, "tr Steve &ahi");
        // The stub console passes every permission check and reaches Steve by the prefix st.
        run(console, "tr st &ahi Steve");
        assertEquals(List.of("§ahi ", "§ahi Steve "), steve.received);
        assertEquals(List.of(SENT, SENT), console.received);
    }
}
