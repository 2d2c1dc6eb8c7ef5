/*
 * Sets the sending player's game mode from the command name: gmc to creative, gms to survival, gma
 * to adventure and gmsp to spectator. Each change is confirmed with its own configured message.
 * All four share the mstaff.gm permission and fall back to the shared no-permission message.
 */
package me.galnerex.cmd;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class gamemode implements CommandExecutor {
    
    FileConfiguration cfg;
    
    public gamemode(FileConfiguration config){
        cfg = config;
    }
    
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
      // Assumes a player sender; the cast throws for the console before any branch runs.
      Player p = (Player)sender;
        // The command name, not the typed alias, picks the branch, so an alias of gmc still lands
        // here.
        if (cmd.getName().equalsIgnoreCase("gmc")) {
            if(p.hasPermission("mstaff.gm")) {
		p.setGameMode(GameMode.CREATIVE);
                p.sendMessage(cfg.getString("GMCCommand").replaceAll("&", "§"));
            } else{
                p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
            }
            
	}      
        else if (cmd.getName().equalsIgnoreCase("gms")) {
            if(p.hasPermission("mstaff.gm")) {
		p.setGameMode(GameMode.SURVIVAL);
                p.sendMessage(cfg.getString("GMSCommand").replaceAll("&", "§"));
            } else{
                p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
            }
	}      
        else if (cmd.getName().equalsIgnoreCase("gma")) {
            if(p.hasPermission("mstaff.gm")) {
		p.setGameMode(GameMode.ADVENTURE);
                p.sendMessage(cfg.getString("GMACommand").replaceAll("&", "§"));
            } else{
                p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
            }
	}      
        else if (cmd.getName().equalsIgnoreCase("gmsp")) {
            if(p.hasPermission("mstaff.gm")) {
		p.setGameMode(GameMode.SPECTATOR);
                p.sendMessage(cfg.getString("GMSPCommand").replaceAll("&", "§"));
            } else{
                p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
            }
	} 
      // Returned on every path, including after a successful change.
      return false;
  }
}
