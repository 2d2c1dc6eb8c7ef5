/*
 * Kicks an online player named by the first argument, using the configured kick text with the
 * kicker's name filled in.
 */
package me.galnerex.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class kick implements CommandExecutor{
    
    FileConfiguration cfg;
    
    public kick(FileConfiguration config) {
        cfg = config;
    }
    
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
              // There is no player cast, so the console can kick too, and its name then fills
              // %kicker%.
              if (cmd.getName().equalsIgnoreCase("kick")) {
            if(sender.hasPermission("mtstaff.kick")) {
              if (args.length == 0) {
                sender.sendMessage(cfg.getString("GeenArgs").replaceAll("&", "§"));
                return false;
              }
              // Returns null when no matching online player exists, which the check below handles.
              Player target = Bukkit.getServer().getPlayer(args[0]);
              
              
              if (target == null) {  
                sender.sendMessage(cfg.getString("PlayerOffline").replaceAll("&", "§"));
                return false;
              } 
              
              // replaceAll turns & into §, then replace fills the literal placeholder. Arguments
              // after the player name are not used.
              target.kickPlayer(cfg.getString("Kickmessage, %kicker% = the kicker").replaceAll("&", "§").replace("%kicker%", sender.getName()));
            } else if(!sender.hasPermission("mtstaff.kick")){
              sender.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
            }
              }
       return false;
  }
}
