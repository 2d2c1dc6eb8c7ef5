/*
 * Handles the licence command. The first three arguments fill the company name, owner and category
 * lines of a written book, and the fourth becomes its author. The book, stamped with the current
 * date, is added to the sender's inventory.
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

public class vergunning implements CommandExecutor {
  
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The sender must be a player; the cast throws for the console.
        Player p = (Player)sender;
        if (cmd.getName().equalsIgnoreCase("vergunning") && p.hasPermission("maddon.vergunning")) {          
            
                        // Arguments past the fourth are ignored, so a multi-word company name or
                        // category is cut to its first word.
                        if(args.length < 4) { p.sendMessage("§4§l(!) §f» /Vergunning <Bedrijf> <Eigenaar> <Categorie> <Uitgever>");
                                return true;
                            }
                        
                        
                    // Day, month and four-digit year joined by hyphens, used for the creation-date
                    // line.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                        
                        
                    ItemStack vergunningen = new ItemStack(Material.WRITTEN_BOOK);
                    BookMeta bm = (BookMeta) vergunningen.getItemMeta();
                    bm.setTitle("§f§lVergunning §r| §3§l2017");
                    bm.setAuthor(args[3]);
                    bm.setLore(Arrays.asList(""));
                    bm.setDisplayName("§3§lVergunning §r| §b§l2017");
                    bm.setPages("§3§lVergunning | §b§l2017\n\n§b§l-=-=-=-=-=-=-=-=-\n\n§3Bedrijf Naam: §b" + args[0] + "\n\n§3Bedrijf Eigenaar: §b" + args[1] + "\n\n§3Categorie: §b" + args[2] + "\n\n§3Datum van aanmaak: §b"+sdf.format(Calendar.getInstance().getTime()));
                    vergunningen.setItemMeta(bm);
                    p.getInventory().addItem(vergunningen);
                    
                                   
        }
        return false;
    }
}
