/*
 * Broadcasts the joined arguments to the whole server behind a configurable prefix and plays a
 * firework sound for every online player. Without arguments it replies with the help message from
 * the configuration.
 */
package me.galnerex.cmd;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class broadcast implements CommandExecutor {
    
   FileConfiguration cfg;
    
    public broadcast(FileConfiguration config) {
        cfg = config;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The sender must be a player, since its location places the sound.
        Player p = (Player)sender;
        if (cmd.getName().equalsIgnoreCase("bc") && args.length != 0) { 
            if (args.length > 0) {
                            String msg = "";
                            for (String message : args) {
                                // Each word gets a trailing space, so 'hello world' becomes 'hello
                                // world '.
                                msg += message + " ";
                            }
                            if(p.hasPermission("mstaff.broadcast")) {
                                // Colour codes are converted only in the prefix; an & in the
                                // player's text is sent as typed.
                                Bukkit.broadcastMessage(cfg.getString("BroadcastPrefix").replaceAll("&", "§") + "§f " + msg);
                                for (Player p2 : Bukkit.getServer().getOnlinePlayers()) {
                                p2.playSound(p.getLocation(), Sound.ENTITY_FIREWORK_BLAST, 20, 20);
                                }
                            } else {
                                p.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
                            }
                        }
        } else{
                        p.sendMessage(cfg.getString("BCHelpMessage").replaceAll("&", "§"));
                        
            return true;
        }
            return false; 
    }
}
