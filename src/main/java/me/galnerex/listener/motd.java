/*
 * Sets the server-list MOTD and greets each joining player, using the MOTD and JOINMOTD config
 * texts with & turned into § colour codes.
 */
package me.galnerex.listener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class motd implements Listener {

	FileConfiguration cfg;

	public motd(FileConfiguration config) {
		this.cfg = config;
	}

	@EventHandler
	public void on(ServerListPingEvent e) {
		e.setMotd(this.cfg.getString("MOTD").replaceAll("&", "§"));
	}

	@EventHandler
	public void on(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.sendMessage(this.cfg.getString("JOINMOTD").replaceAll("&", "§"));
	}
}
