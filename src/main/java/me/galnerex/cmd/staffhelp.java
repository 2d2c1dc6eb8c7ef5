/*
 * Relays a staff-help request to every online player holding the mstaff.staffhelp permission, then
 * sends the requester a confirmation. The config passed in at construction supplies the reply
 * texts, and each & in them becomes a § colour code.
 */
package me.galnerex.cmd;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class staffhelp implements CommandExecutor{

	FileConfiguration cfg;
	
	public staffhelp(FileConfiguration config) { 
		this.cfg = config;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player)sender;
		// With no arguments, or with a different command name, the requester gets the
		// GeenArgsStaffhelp text and nothing is relayed.
		if(!cmd.getName().equalsIgnoreCase("staffhelp") || (args.length == 0)) {
			player.sendMessage(this.cfg.getString("GeenArgsStaffhelp").replaceAll("&", "§"));
			return false;
		}
		if(args.length > 0) {
				 String msg = "";
				 // The words are joined with a trailing space, so ["need","help"] becomes "need
				 // help ".
				 for (String message : args)
					 msg = msg + message + " ";
				 for(Player online : Bukkit.getServer().getOnlinePlayers()) {
					 if(online.hasPermission("mstaff.staffhelp")) {
						 online.sendMessage("§f§l[§4§lStaff Help§f§l] §f» §f" + sender.getName() + ": " + msg);
						 // The sound plays at the requester's location, not at each staff
						 // member's.
						 online.playSound(player.getLocation(), Sound.ENTITY_FIREWORK_BLAST, 20, 20);
					 }
				 }
				 player.sendMessage(this.cfg.getString("BerichtVerzonden").replaceAll("&", "§"));
		}
		return false;
	}
}
