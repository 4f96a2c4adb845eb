/*
 * Loads the plug-in that the test class path's plugin.yml names into a fresh StandInServer before
 * each test, with a new temporary folder as plugins/. Each test then dispatches command lines as
 * players or the console and checks the messages, walk speed and potion effects each one recorded.
 * Steve holds the permission for each command at exactly the level the tests type, and Alex holds
 * none.
 */
package com.dravetec.buffpermissions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.bukkit.entity.StandInPlayer;
import org.bukkit.plugin.java.StandInServer;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuffPermissionsTest {

    /**
     * §6 and §r are Minecraft colour codes; each player reply from the plug-in is expected to
     * start with this prefix, while the console's player-only reply has none.
     */
    static final String NAME = "§6[BuffPermissions]§r ";

    @TempDir
    File plugins;
    StandInServer server = new StandInServer();
    StandInPlayer player = new StandInPlayer("Steve", Set.of("buffpermissions.speed.3", "buffpermissions.haste.2", "buffpermissions.waterbreathing.2"));

    @BeforeEach
    void load() throws Exception {
        // JUnit makes a new test instance and temporary folder per test, so every test starts on
        // an empty plugins folder and its own server.
        server.load(getClass().getClassLoader(), plugins);
    }

    @Test
    void loadingSavesTheDefaultConfigAndJoinsEachCommand() throws Exception {
        File config = new File(plugins, "BuffPermissions/config.yml");
        assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), Files.readString(config.toPath()));
        for (String command : List.of("speed", "haste", "waterbreathing")) {
            server.dispatch(player, command);
        }
        // Exactly three messages means the plug-in answers true when the level is missing, since a
        // false answer would make PluginCommand add a "/<name>" usage line.
        assertEquals(Collections.nCopies(3, NAME + "§cWrong usage! Give a level after the command."), player.messages);
    }

    @Test
    void speedSetsTheWalkSpeed() {
        server.dispatch(player, "speed 3");
        assertEquals(0.3F, player.walkSpeed);
        assertEquals(List.of(NAME + "Your walk speed is now 3"), player.messages);
    }

    @Test
    void hasteGivesTheConfiguredHaste() {
        server.dispatch(player, "haste 2");
        // 20 * 60 ticks is 60 seconds at 20 ticks a second, and amplifier 1 is haste level 2
        // because Bukkit counts amplifiers from 0.
        assertEquals(List.of(new PotionEffect(PotionEffectType.FAST_DIGGING, 20 * 60, 1)), player.effects);
        assertEquals(List.of(NAME + "You got haste 2 for 60 seconds!"), player.messages);
    }

    @Test
    void waterbreathingGivesTheConfiguredWaterBreathing() {
        server.dispatch(player, "waterbreathing 2");
        // Typed level 2 is expected to give amplifier 0 and 6000 ticks, 300 seconds, with no level
        // in the message.
        assertEquals(List.of(new PotionEffect(PotionEffectType.WATER_BREATHING, 20 * 300, 0)), player.effects);
        assertEquals(List.of(NAME + "You got water breathing for 300 seconds!"), player.messages);
    }

    @Test
    void withoutPermissionOrAtTheConsoleNothingChanges() {
        StandInPlayer nobody = new StandInPlayer("Alex", Set.of());
        List<String> console = new ArrayList<>();
        for (String command : List.of("speed 3", "haste 2", "waterbreathing 2")) {
            server.dispatch(nobody, command);
            // The method reference makes a CommandSender that only collects its messages, acting
            // as the console.
            server.dispatch(console::add, command);
        }
        assertEquals(Collections.nCopies(3, NAME + "§cYou do not have permission for that!"), nobody.messages);
        // 0.2F is the player's starting walk speed, so any change by a refused command would show
        // here.
        assertEquals(0.2F, nobody.walkSpeed);
        assertTrue(nobody.effects.isEmpty());
        assertEquals(Collections.nCopies(3, "Only players can preform this command!"), console);
    }

    @Test
    void aChangedConfigReachesTheMessagesOnTheNextLoad() throws Exception {
        File config = new File(plugins, "BuffPermissions/config.yml");
        // The saved file must contain this exact quoted text, or the replace changes nothing and
        // the final assertion fails.
        Files.writeString(config.toPath(), Files.readString(config.toPath()).replace("'Your walk speed is now'", "'&aSpeed'"));
        // A new server is needed because JavaPlugin keeps the configuration it first read;
        // saveDefaultConfig leaves the edited file in place, so this load reads the change.
        StandInServer restarted = new StandInServer();
        restarted.load(getClass().getClassLoader(), plugins);
        restarted.dispatch(player, "speed 3");
        // The & code written in the file is expected to reach the player as the § colour code.
        assertEquals(List.of(NAME + "§aSpeed 3"), player.messages);
    }
}
