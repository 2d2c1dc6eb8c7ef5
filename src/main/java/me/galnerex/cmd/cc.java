/*
 * Clears chat for everyone by sending 200 blank lines to each online player and then broadcasting
 * the configured notice.
 */
package me.galnerex.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class cc implements CommandExecutor {
    
    FileConfiguration cfg;
    
    public cc(FileConfiguration config) {
        cfg = config;
    }
    
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
              // Matches the alias that was typed rather than the command name. There is no player
              // cast, so the console can use it too.
              if (commandLabel.equalsIgnoreCase("cc")) {
                    if(sender.hasPermission("mstaff.clearchat")) {
                    for (Player p2 : Bukkit.getServer().getOnlinePlayers()) {
                    // Two hundred single-space messages push earlier lines out of the visible
                    // chat.
                    for (int i = 0; i < 200; i++) {
                                    p2.sendMessage(" ");
                    }
                    }
                    Bukkit.broadcastMessage(cfg.getString("ClearChatMessage").replaceAll("&", "§"));
                    } else {
                            sender.sendMessage(cfg.getString("PermissionsBericht").replaceAll("&", "§"));
                    }
              }
      return false;
  }
}
