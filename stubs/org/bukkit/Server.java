// Stand-in for the Minecraft server's Bukkit API: only the members that MinetopiaStaff calls.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    Collection<? extends Player> getOnlinePlayers();

    World getWorld(String name);

    Player getPlayer(String name);
}
