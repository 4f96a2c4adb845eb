// Stand-in for a Minecraft server: it loads each plug-in jar in plugins/, then runs the commands typed on standard input,
// a line that starts with / as the online player whose name and granted permissions are the arguments, any other at the console.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.StandInPlayer;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    private final Map<String, PluginCommand> commands = new HashMap<>();

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        File plugins = new File("plugins");
        for (File jar : plugins.listFiles((folder, name) -> name.endsWith(".jar"))) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader()), plugins);
        }
        CommandSender player = new StandInPlayer(args[0], Set.of(Arrays.copyOfRange(args, 1, args.length)));
        CommandSender console = System.out::println;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            server.dispatch(line.startsWith("/") ? player : console, line.replaceFirst("^/", ""));
        }
    }

    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader, File plugins) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<String, PluginCommand> declared = new HashMap<>();
        // A plugin.yml with no commands key loads in Bukkit, while this stub needs that key.
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            declared.put(name, new PluginCommand(name));
        }
        // When two plug-ins declare the same command, Bukkit keeps the first under the plain name;
        // here the later one replaces it.
        commands.putAll(declared);
        plugin.init(new File(plugins, (String) description.get("name")), declared);
        plugin.onEnable();
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
