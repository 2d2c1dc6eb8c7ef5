/*
 * Toggles whether the sending player may fly, guarded by the fly permission, and answers with the
 * configured on or off message.
 */
package me.galnerex.cmd;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class fly implements CommandExecutor {
    
    FileConfiguration cfg;
    
    public fly(FileConfiguration config) {
        cfg = config;
    }
    
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
      Player p = (Player)sender;
              if (cmd.getName().equalsIgnoreCase("fly")) {
            if(p.hasPermission("mstaff.fly")) {
            }else{
            p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
            return false;
            }
		// The player's current permission to fly decides the direction, so repeated calls
		// alternate between on and off.
		if (p.getAllowFlight()) {
                p.setAllowFlight(false);
                // Also stops active flight, so a player switched off in mid-air drops instead of
                // staying airborne.
                p.setFlying(false);
                p.sendMessage(cfg.getString("FlyFalseCommand").replaceAll("&", "§"));
                } else {
                p.setAllowFlight(true);
                p.sendMessage(cfg.getString("FlyTrueCommand").replaceAll("&", "§"));
		}
              }
      return false;
  }
}
