// Stand-in for the Minecraft server that hosts the plugin (Bukkit API stand-in): loads it from plugin.yml,
// keeps the online players and the world, delivers events and runs the console's lines.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    public final StandInWorld world = new StandInWorld("world");
    public final List<StandInPlayer> online = new ArrayList<>();
    public final Set<String> ops = new HashSet<>();
    public final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    // The server console as a command sender: it holds every permission and prints what it is sent.
    public final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println("console receives: " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    // Loads the plugin the way a server does: plugin.yml, its main class, then onEnable; its data in folder/plugins/NAME.
    public static StandInServer load(File folder) throws Exception {
        StandInServer server = new StandInServer();
        Bukkit.setServer(server);
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        // Registers only the names under commands; Bukkit also registers each command's aliases
        // and a name prefixed with the plugin's.
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            server.commands.put((String) name, new PluginCommand((String) name));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File(folder, "plugins/" + description.get("name")), server.commands);
        plugin.onEnable();
        return server;
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        StandInServer server = load(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) {
                server.run(line);
            }
        }
    }

    // One console line: "join NAME", "op NAME", "ping", "NAME /command args..." or "console /command args...".
    public void run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        if (words.length == 2 && words[0].equals("join")) {
            System.out.println(words[1] + " joined the game");
            StandInPlayer player = new StandInPlayer(this, words[1]);
            online.add(player);
            callEvent(new PlayerJoinEvent(player));
        } else if (words.length == 2 && words[0].equals("op")) {
            ops.add(words[1]);
            System.out.println(words[1] + " is now op");
        } else if (words.length == 1 && words[0].equals("ping")) {
            System.out.println("MOTD: " + ping());
        } else if (words.length > 1 && words[1].startsWith("/")) {
            CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
            String label = words[1].substring(1);
            PluginCommand command = commands.get(label.toLowerCase());
            if (sender == null) {
                System.out.println(words[0] + " is not online");
            } else if (command == null) {
                sender.sendMessage("Unknown command.");
            } else {
                command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
            }
        } else {
            System.out.println("Use: join NAME | op NAME | ping | NAME /command args... | console /command args...");
        }
    }

    // A server list ping: the MOTD as the listeners leave it.
    public String ping() throws Exception {
        ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
        callEvent(event);
        return event.getMotd();
    }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            // Only public methods are found, handlers run in listener order with no priorities,
            // and a handler's exception is thrown out of callEvent; Bukkit also takes the
            // listener's non-public handlers, orders them by EventPriority, and logs an exception
            // and goes on.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return online;
    }

    @Override
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public Player getPlayer(String name) {
        // Matches the whole name ignoring case, unlike Bukkit, whose getPlayer also accepts a name
        // prefix.
        for (StandInPlayer player : online) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }
}
