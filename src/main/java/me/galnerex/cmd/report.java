/*
 * Relays a report to staff. The arguments are joined into one line and sent, with the reporter's
 * name, to every online player holding mstaff.staffhelp, who also hears a sound. The reporter then
 * gets a confirmation.
 */
package me.galnerex.cmd;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class report implements CommandExecutor {
    
    FileConfiguration cfg;

    public report(FileConfiguration config) {
        cfg = config;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The sender must be a player, since its location places the sound for each staff member.
        Player p = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("report") && args.length != 0) {
        if (args.length > 0) {
          String msg = "";
          for (String message : args) {
            // The target and the reason are not split apart, so 'Jan spam' is sent as 'Jan spam '.
            msg += message + " ";
          }
          for (Player p2 : Bukkit.getServer().getOnlinePlayers()) {
            if(p2.hasPermission("mstaff.staffhelp")) {
                p2.sendMessage("§f§l[§4§lReport§f§l] §f» §f" + sender.getName() + ": " + msg);
               p2.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_BLAST, 20, 20);
            }
          }
          p.sendMessage(cfg.getString("ReportVerzonden").replaceAll("&", "§"));
          return false;  
        }
      } else {
                    p.sendMessage(cfg.getString("GeenArgsReport").replaceAll("&", "§"));   
        }
      return false;  
        
        
    }
    
}
