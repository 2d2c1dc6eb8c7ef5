/*
 * Starts the plugin by writing a default message configuration to disk, then wires each chat
 * command to a handler object. Most handlers receive the same configuration and read their
 * messages from it when the command runs, and the join listener receives it too. The config step
 * runs first, so every default key exists in the shared configuration before any handler or
 * listener is built. The two book commands take no configuration and use fixed text.
 */
package me.galnerex;

import me.galnerex.books.boete;
import me.galnerex.books.vergunning;
import me.galnerex.cmd.broadcast;
import me.galnerex.cmd.cc;
import me.galnerex.cmd.fly;
import me.galnerex.cmd.gamemode;
import me.galnerex.cmd.kick;
import me.galnerex.cmd.report;
import me.galnerex.cmd.staffhelp;
import me.galnerex.cmd.weather;
import me.galnerex.listener.motd;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. The server calls onEnable when it enables the plugin, and the class also
 * registers itself as an event listener.
 */
public class Main extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        config();
        getServer().getPluginManager().registerEvents(new motd(getConfig()), this);
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(this, this);
        // Each name passed to getCommand must be declared in the plugin description. For an
        // undeclared name getCommand returns null and this chain throws, which stops the rest of
        // the setup.
        getCommand("bc").setExecutor(new broadcast(getConfig()));
        getCommand("cc").setExecutor(new cc(getConfig()));
        // One handler class serves day, night, rain and sun. Each instance branches on the command
        // name, so these four separate instances behave alike.
        getCommand("day").setExecutor(new weather(getConfig()));
        getCommand("night").setExecutor(new weather(getConfig()));
        getCommand("rain").setExecutor(new weather(getConfig()));
        getCommand("sun").setExecutor(new weather(getConfig()));
        getCommand("fly").setExecutor(new fly(getConfig()));
        // gmc, gms, gma and gmsp likewise share the gamemode class, which picks the mode from the
        // command name.
        getCommand("gmc").setExecutor(new gamemode(getConfig()));
        getCommand("gms").setExecutor(new gamemode(getConfig()));
        getCommand("gma").setExecutor(new gamemode(getConfig()));
        getCommand("gmsp").setExecutor(new gamemode(getConfig()));
        getCommand("kick").setExecutor(new kick(getConfig()));
        getCommand("report").setExecutor(new report(getConfig()));
        getCommand("staffhelp").setExecutor(new staffhelp(getConfig()));
        // The book commands build their text from arguments and fixed strings, so they are given
        // no configuration.
        getCommand("boete").setExecutor(new boete());
        getCommand("vergunning").setExecutor(new vergunning());
        System.out.println("MinetopiaStaff 2.0 wordt nu opgestart!");
        
    }
    /**
     * Registers a default value for each message key and then saves. The keys ending in a colon
     * and the '#' key hold explanatory text for whoever edits the file; no command handler here
     * reads them.
     */
    public void config() {
        getConfig().addDefault("#", "Je kan hier de motd aanpassen! + De prefix! *NIEUW!*");
        // Message values use & colour codes that the handlers turn into § when sending. Some
        // defaults, like this one, already contain § and pass through unchanged.
        getConfig().addDefault("PermissionsBericht", "§4§l(!) §f» Je hebt hier geen permissions voor!");
        
        // MOTD
        getConfig().addDefault("MOTD", "&4&l(!) &f» Verander de motd in de config!");
        getConfig().addDefault("JOINMOTD", "&4&l(!) &f» Dit bericht kan veranderd worden in de config!");
        //Broadcast
        getConfig().addDefault("INFO:", "Dit is de plek waar je alle messages kan veranderen ;)");
        getConfig().addDefault("Broadcast:", "Hier kan je alles veranderen wat met Broadcast te maken heeft.");
        getConfig().addDefault("BCHelpMessage", "§4§l(!) §f» /bc <Bericht>");
        getConfig().addDefault("BroadcastPrefix", "&4&l(!) &f»");
        //ClearChat
        getConfig().addDefault("ClearChat:", "Hier kan je alles veranderen wat met ClearChat te maken heeft.");
        getConfig().addDefault("ClearChatMessage", "&4&l(!) &f» §fDe chat is gecleared.");
        //Weather
        getConfig().addDefault("Weather commands:", "Hier kan je alles veranderen wat met Weather te maken heeft.");
        getConfig().addDefault("DayCommand", "&4&l(!) &f» Het is nu dag!");
        getConfig().addDefault("NightCommand", "&4&l(!) &f» Het is nu nacht!");
        getConfig().addDefault("RainCommand", "&4&l(!) &f» Het is nu aan het regenen!");
        getConfig().addDefault("SunCommand", "&4&l(!) &f» Het is nu niet meer aan het regenen!");
        //Fly
        getConfig().addDefault("Fly commands:", "Hier kan je alles veranderen wat met Fly te maken heeft.");
        getConfig().addDefault("FlyTrueCommand", "&4&l(!) &f» Je kan nu vliegen!");
        getConfig().addDefault("FlyFalseCommand", "&4&l(!) &f» Je kan nu niet meer vliegen!");
        //Gamemode
        getConfig().addDefault("Gamemode commands:", "Hier kan je alles veranderen wat met Gamemode te maken heeft.");
        getConfig().addDefault("GMCCommand", "&4&l(!) &f» Je bent nu in gamemode creative!");
        getConfig().addDefault("GMSCommand", "&4&l(!) &f» Je kan nu in gamemode survival!");
        getConfig().addDefault("GMACommand", "&4&l(!) &f» Je bent nu in gamemode adventure!");
        getConfig().addDefault("GMSPCommand", "&4&l(!) &f» Je kan nu in gamemode spectator!");
        //Kick
        getConfig().addDefault("Kick command:", "Hier kan je alles veranderen wat met Kick te maken heeft.");
        getConfig().addDefault("GeenArgs", "&4&l(!) &f» Je moet wel een speler naam invoeren!");
        getConfig().addDefault("PlayerOffline", "&4&l(!) &f» Deze speler is offline!");
        // The key name itself contains the placeholder explanation, so the kick handler must look
        // it up with this exact string. %kicker% in the value is replaced by the kicking sender's
        // name.
        getConfig().addDefault("Kickmessage, %kicker% = the kicker", "&4&l(!) &f» Je bent gekickt door %kicker%");
        //Report
        getConfig().addDefault("Report command:", "Hier kan je alles veranderen wat met Report te maken heeft.");
        getConfig().addDefault("GeenArgsReport", "&4&l(!) &f» /report <Speler Naam> <Reden>");
        getConfig().addDefault("ReportVerzonden", "&4&l(!) &f» Je report is verzonden");
        //Staffhelp
        getConfig().addDefault("Staffhelp command:", "Hier kan je alles veranderen wat met Report te maken heeft.");
        getConfig().addDefault("GeenArgsStaffhelp", "&4&l(!) &f» /staffhelp <Bericht>");
        getConfig().addDefault("BerichtVerzonden", "&4&l(!) &f» Je bericht is verzonden");
        
        
        
        
        // copyDefaults makes the defaults part of the live configuration and saveConfig writes
        // them to config.yml. Keys already on disk keep their edited values, and only missing keys
        // are added.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
