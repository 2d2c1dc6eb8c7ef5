/*
 * Handles the fine command by turning its arguments into a written book and placing it in the
 * sender's inventory. The first argument names the offender, the second the amount and the last
 * the issuing officer. Everything between the amount and the officer becomes the reason, and the
 * book also carries the current date.
 */
package me.galnerex.books;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class boete implements CommandExecutor {
  
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Assumes the sender is a player; any other sender makes this cast throw.
        Player p = (Player)sender;
        if (cmd.getName().equalsIgnoreCase("boete") && p.hasPermission("maddon.boeten")) {          
            
                        // Four arguments is the minimum: offender, amount, at least one reason
                        // word, and the issuer.
                        if(args.length < 4) { p.sendMessage("§4§l(!) §f» /Boete <Overtreder> <Bedrag> <Reden> <Uitgever>");
                                return true;
                            }
                        // The reason spans every argument between the amount and the issuer
                        String message = "";
                        for(int i = 2; i < args.length; i++){
                            // The final argument is the issuer, so it is skipped. For example, the
                            // args Jan 500 te hard Piet give the reason 'te hard ' with a trailing
                            // space.
                            if(i + 1 != args.length)
                                message += args[i] + " ";
                        }
                        
                        
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                        
                        
                    ItemStack boeten = new ItemStack(Material.WRITTEN_BOOK);
                    BookMeta bm = (BookMeta) boeten.getItemMeta();
                    bm.setTitle("§fBoete | §e§lPOLITIE ATLANTA");
                    bm.setAuthor(args[args.length-1]);
                    bm.setLore(Arrays.asList(""));
                    bm.setDisplayName("§3§lBoete | §b§lPOLITIE ATLANTA");
                    bm.setPages("§3§lBoete | §b§lPOLITIE\n\n§3§l-=-=-=-=-=-=-=-=-\n\n§3Aan: §b" + args[0] + "\n\n§3Bedrag: §b" + args[1] + "\n\n§3Reden: §b" + message + "\n\n§3Politie Agent: §b" + args[args.length-1] + "\n\n§3Datum: §b"+sdf.format(Calendar.getInstance().getTime()));
                    boeten.setItemMeta(bm);
                    p.getInventory().addItem(boeten);
                    
                                   
        }
        // Also reached after a book is issued. Without the permission the command sends nothing
        // and falls straight through to here.
        return false;
    }
}
