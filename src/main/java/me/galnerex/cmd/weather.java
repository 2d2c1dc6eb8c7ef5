/*
 * Changes the time or weather in the world the sending player stands in, chosen by the command
 * name. Day and night set the world time, rain starts a long storm without thunder, and sun ends
 * both storm and thunder. Each success sends its own configured message; without mstaff.weather
 * the player gets the no-permission message.
 */
package me.galnerex.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class weather implements CommandExecutor {
    
    FileConfiguration cfg;
    
    public weather(FileConfiguration config) {
        cfg = config;
    }
    
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
      // A player sender is required, since the world is taken from the player.
      Player p = (Player)sender;
	if (cmd.getName().equalsIgnoreCase("day")) {
            if(p.hasPermission("mstaff.weather")) {
		// Looking the world up by the player's own world name returns that same world.
		Bukkit.getServer().getWorld(p.getWorld().getName()).setTime(0);
		p.sendMessage(cfg.getString("DayCommand").replaceAll("&", "§"));
            } else {  
            p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
            
            }
	} else if (cmd.getName().equalsIgnoreCase("night")) {
            if(p.hasPermission("mstaff.weather")) {
		Bukkit.getServer().getWorld(p.getWorld().getName()).setTime(13000);
		p.sendMessage(cfg.getString("NightCommand").replaceAll("&", "§"));
            } else {
                
            p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));    
            } 
	} else if (cmd.getName().equalsIgnoreCase("rain")) {
            if(p.hasPermission("mstaff.weather")) {
		// The weather duration is given in ticks. Thunder is turned off below so that only rain
		// falls.
		Bukkit.getServer().getWorld(p.getWorld().getName()).setWeatherDuration(444444444);
		Bukkit.getServer().getWorld(p.getWorld().getName()).setStorm(true);
		Bukkit.getServer().getWorld(p.getWorld().getName()).setThundering(false);
		p.sendMessage(cfg.getString("RainCommand").replaceAll("&", "§"));
            } else {
            p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
            } 
	} else if (cmd.getName().equalsIgnoreCase("sun")) {
            if(p.hasPermission("mstaff.weather")) {
		// Thunder is cleared as well, so no thunderstorm remains after the storm ends.
		Bukkit.getServer().getWorld(p.getWorld().getName()).setStorm(false);
		Bukkit.getServer().getWorld(p.getWorld().getName()).setThundering(false);
		p.sendMessage(cfg.getString("SunCommand").replaceAll("&", "§"));
            } else {
                p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
            }
	}
	return false;
  }
}
