// Stand-in for a player on the Minecraft server (Bukkit API stand-in): keeps what the plugin does to it and prints each effect.
package host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    public final List<String> messages = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<ItemStack> inventory = new ArrayList<>();
    public GameMode gameMode = GameMode.SURVIVAL;
    public boolean allowFlight;
    public boolean flying;
    public String kickReason;

    public StandInPlayer(StandInServer server, String name) {
        this.server = server;
        this.name = name;
    }

    private void print(String effect) {
        System.out.println(name + " " + effect);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        print("receives: " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    // As on a plain server where the plugin declares no permissions: an operator holds them all.
    @Override
    public boolean hasPermission(String permission) {
        return server.ops.contains(name);
    }

    @Override
    public Location getLocation() {
        return new Location();
    }

    @Override
    public World getWorld() {
        return server.world;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
        print("hears " + sound);
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        print("may fly: " + flight);
    }

    /**
     * Only sets the field; Bukkit's setFlying throws if the player is not allowed to fly.
     */
    @Override
    public void setFlying(boolean value) {
        flying = value;
        print("is flying: " + value);
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
        print("game mode: " + mode);
    }

    @Override
    public void kickPlayer(String message) {
        server.online.remove(this);
        kickReason = message;
        print("was kicked: " + message);
    }

    @Override
    public PlayerInventory getInventory() {
        // addItem here stores every item and always returns an empty map, unlike Bukkit, where a
        // full inventory leaves items out and returns them in that map.
        return items -> {
            for (ItemStack item : items) {
                inventory.add(item);
                print("gets " + item);
            }
            return new HashMap<>();
        };
    }
}
