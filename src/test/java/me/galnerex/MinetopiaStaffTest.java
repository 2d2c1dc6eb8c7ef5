/*
 * Drives the plugin end to end through StandInServer: each test types console lines such as "Alice
 * /kick Bob" into server.run, then checks what the players, the world and config.yml hold. start
 * builds a new server on the JUnit folder before every test, so each test begins with one op
 * (Alice), two plain players, the default config and empty message lists. Expected texts are
 * compared as players receive them, with the & codes of config.yml already turned into § codes, so
 * most are P plus a fixed sentence. Two tests read config.yml from disk with SnakeYAML, and one
 * rewrites it and calls start again to restart.
 */
package me.galnerex;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.StandInBook;
import host.StandInPlayer;
import host.StandInServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.bukkit.GameMode;
import org.bukkit.command.PluginCommand;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

// Each command and event through the plugin as the stand-in server loads it: plugin.yml, Main.onEnable, typed command lines.
class MinetopiaStaffTest {
    /**
     * Prefix of plugin messages as players receive them; config.yml stores it with & instead of §,
     * so the default DayCommand "&4&l(!) &f» Het is nu dag!" arrives as P + "Het is nu dag!".
     */
    static final String P = "§4§l(!) §f» ";
    /**
     * Same dd-MM-yyyy form as the date that the fine and licence books end with; it is taken once,
     * when the class loads.
     */
    static final String TODAY = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

    /**
     * JUnit makes a new folder for each test, so a config.yml written in one test never reaches
     * another.
     */
    @TempDir
    File dir;
    StandInServer server;
    StandInPlayer alice;
    StandInPlayer bob;
    StandInPlayer carl;

    // Alice is op, Bob and Carl are not; all three online, their join messages cleared.
    @BeforeEach
    void start() throws Exception {
        server = StandInServer.load(dir);
        // Op is granted after the join; that works because StandInPlayer.hasPermission looks up
        // the op set on every call.
        for (String line : new String[] {"join Alice", "op Alice", "join Bob", "join Carl"}) {
            server.run(line);
        }
        alice = (StandInPlayer) server.getPlayer("Alice");
        bob = (StandInPlayer) server.getPlayer("Bob");
        carl = (StandInPlayer) server.getPlayer("Carl");
        // The join event already sent each of them the join message; without clearing, every exact
        // list assertion below would fail.
        server.online.forEach(player -> player.messages.clear());
    }

    private Map<String, Object> readConfig(File folder) throws Exception {
        try (Reader in = Files.newBufferedReader(new File(folder, "plugins/MinetopiaStaff/config.yml").toPath())) {
            return new Yaml().load(in);
        }
    }

    private String last(StandInPlayer player) {
        // Throws IndexOutOfBoundsException when the player got no message.
        return player.messages.get(player.messages.size() - 1);
    }

    @Test
    void startUpWritesTheDefaultsAndGivesEveryCommandItsExecutor() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures the startup line the plugin prints; the finally restores System.out even if
        // loading throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // A subfolder with no config yet, since start already wrote one in dir; this checks
            // the defaults written from nothing.
            server = StandInServer.load(new File(dir, "fresh"));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString("UTF-8").contains("MinetopiaStaff 2.0 wordt nu opgestart!"));
        Map<String, Object> written = readConfig(new File(dir, "fresh"));
        assertEquals(33, written.size());
        assertEquals("&4&l(!) &f» Het is nu dag!", written.get("DayCommand"));
        // 16 is the number of commands in plugin.yml; an entry left without an executor would make
        // PluginCommand.execute fail with a NullPointerException.
        assertEquals(16, server.commands.size());
        for (PluginCommand command : server.commands.values()) {
            assertNotNull(command.getExecutor(), command.getName());
        }
    }

    @Test
    void anEditedMessageIsUsedAfterARestartAndTheOthersStay() throws Exception {
        Map<String, Object> config = readConfig(dir);
        config.put("Kickmessage, %kicker% = the kicker", "&cWeg, door %kicker%");
        try (Writer out = Files.newBufferedWriter(new File(dir, "plugins/MinetopiaStaff/config.yml").toPath())) {
            new Yaml().dump(config, out);
        }
        // Restarts on the same folder; start also replaces alice, bob and carl with new player
        // objects, so bob below is the new Bob.
        start();
        server.run("Alice /kick Bob");
        // %kicker% becomes the sender's name and the & codes become § codes.
        assertEquals("§cWeg, door Alice", bob.kickReason);
        Map<String, Object> saved = readConfig(dir);
        assertEquals("&cWeg, door %kicker%", saved.get("Kickmessage, %kicker% = the kicker"));
        assertEquals("&4&l(!) &f» Het is nu dag!", saved.get("DayCommand"));
        // The save keeps the file's own values over the defaults and adds no key, so the count
        // stays 33.
        assertEquals(33, saved.size());
    }

    @Test
    void pingCarriesTheMotdAndAJoiningPlayerGetsTheJoinMessage() throws Exception {
        assertEquals(P + "Verander de motd in de config!", server.ping());
        server.run("join Dave");
        // Exactly one message: the join event sends nothing else.
        assertEquals(asList(P + "Dit bericht kan veranderd worden in de config!"), ((StandInPlayer) server.getPlayer("Dave")).messages);
    }

    @Test
    void broadcastReachesEveryPlayerWithTheSound() throws Exception {
        server.run("Alice /bc Server gaat uit");
        for (StandInPlayer player : server.online) {
            // The trailing space shows that each argument word is added with a space after it; the
            // sender, Alice, gets the broadcast too.
            assertEquals(asList("§4§l(!) §f»§f Server gaat uit "), player.messages);
            assertEquals("[ENTITY_FIREWORK_BLAST]", player.sounds.toString());
        }
    }

    @Test
    void clearChatClearsEveryPlayerOnceAndSaysItOnce() throws Exception {
        // 200 blank lines, then the confirmation once; sent once from an op and once from the
        // console, with the lists cleared before each sender.
        List<String> expected = new ArrayList<>(Collections.nCopies(200, " "));
        expected.add(P + "§fDe chat is gecleared.");
        for (String sender : new String[] {"Alice", "console"}) {
            server.online.forEach(player -> player.messages.clear());
            server.run(sender + " /cc");
            for (StandInPlayer player : server.online) {
                assertEquals(expected, player.messages, sender);
            }
        }
    }

    @Test
    void weatherCommandsSetTheWorldsTimeAndWeather() throws Exception {
        server.run("Alice /night");
        assertEquals(13000, server.world.time);
        server.run("Alice /day");
        assertEquals(0, server.world.time);
        server.run("Alice /rain");
        assertTrue(server.world.storm && !server.world.thundering);
        assertEquals(444444444, server.world.weatherDuration);
        server.run("Alice /sun");
        assertTrue(!server.world.storm && !server.world.thundering);
        assertEquals(asList(P + "Het is nu nacht!", P + "Het is nu dag!", P + "Het is nu aan het regenen!",
                P + "Het is nu niet meer aan het regenen!"), alice.messages);
    }

    @Test
    void flyTogglesFlight() throws Exception {
        server.run("Alice /fly");
        assertTrue(alice.allowFlight);
        assertEquals(P + "Je kan nu vliegen!", last(alice));
        // setAllowFlight in StandInPlayer leaves flying alone, so it is set by hand to check that
        // turning flight off also stops the player flying.
        alice.flying = true;
        server.run("Alice /fly");
        assertTrue(!alice.allowFlight && !alice.flying);
        assertEquals(P + "Je kan nu niet meer vliegen!", last(alice));
    }

    @Test
    void gameModeCommandsSetTheGameMode() throws Exception {
        String[][] cases = {{"gmc", "CREATIVE", "Je bent nu in gamemode creative!"}, {"gma", "ADVENTURE", "Je bent nu in gamemode adventure!"},
            {"gmsp", "SPECTATOR", "Je kan nu in gamemode spectator!"}, {"gms", "SURVIVAL", "Je kan nu in gamemode survival!"}};
        for (String[] c : cases) {
            server.run("Alice /" + c[0]);
            assertEquals(GameMode.valueOf(c[1]), alice.gameMode);
            assertEquals(P + c[2], last(alice));
        }
    }

    @Test
    void kickTakesThePlayerOfflineWithTheConfiguredReason() throws Exception {
        server.run("Alice /kick Bob");
        // The kicked player leaves the online list, but the bob field still holds the object, so
        // its kick reason can be read.
        assertNull(server.getPlayer("Bob"));
        assertEquals(P + "Je bent gekickt door Alice", bob.kickReason);
        server.run("console /kick Carl");
        // From the console the kicker is CONSOLE, the console sender's name.
        assertEquals(P + "Je bent gekickt door CONSOLE", carl.kickReason);
    }

    @Test
    void reportReachesStaffAndIsConfirmedOnce() throws Exception {
        server.run("Bob /report Carl griefing");
        // Only the op gets the report, with a sound; Carl, named in it but not op, gets nothing,
        // and Bob gets only the confirmation.
        assertEquals(asList("§f§l[§4§lReport§f§l] §f» §fBob: Carl griefing "), alice.messages);
        assertEquals("[ENTITY_FIREWORK_BLAST]", alice.sounds.toString());
        assertEquals(asList(P + "Je report is verzonden"), bob.messages);
        assertTrue(carl.messages.isEmpty());
    }

    @Test
    void staffHelpReachesStaffAndIsConfirmed() throws Exception {
        server.run("Bob /staffhelp ik zit vast");
        assertEquals(asList("§f§l[§4§lStaff Help§f§l] §f» §fBob: ik zit vast "), alice.messages);
        assertEquals("[ENTITY_FIREWORK_BLAST]", alice.sounds.toString());
        assertEquals(asList(P + "Je bericht is verzonden"), bob.messages);
    }

    private StandInBook onlyBook(StandInPlayer player) {
        // Exactly one item, whose meta is the book the plugin filled in.
        assertEquals(1, player.inventory.size());
        return (StandInBook) player.inventory.get(0).getItemMeta();
    }

    @Test
    void boeteGivesAFineBookWithEveryReasonWord() throws Exception {
        // Arguments are offender, amount, reason words, then the issuer as the last word; the
        // reason is every word between amount and issuer, each with a space after, and the book
        // lands in Alice's inventory.
        server.run("Alice /boete Bob 500 door rood rijden Alice");
        StandInBook book = onlyBook(alice);
        assertEquals("§fBoete | §e§lPOLITIE ATLANTA", book.title);
        assertEquals("Alice", book.author);
        assertTrue(book.pages.get(0).endsWith("\n\n§3Aan: §bBob\n\n§3Bedrag: §b500\n\n§3Reden: §bdoor rood rijden "
                + "\n\n§3Politie Agent: §bAlice\n\n§3Datum: §b" + TODAY), book.pages.get(0));
    }

    @Test
    void vergunningGivesALicenceBook() throws Exception {
        // Exactly four words: company, owner, category, issuer.
        server.run("Alice /vergunning Bakkerij Bob Voedsel Alice");
        StandInBook book = onlyBook(alice);
        assertEquals("§f§lVergunning §r| §3§l2017", book.title);
        assertEquals("Alice", book.author);
        assertTrue(book.pages.get(0).endsWith("\n\n§3Bedrijf Naam: §bBakkerij\n\n§3Bedrijf Eigenaar: §bBob\n\n"
                + "§3Categorie: §bVoedsel\n\n§3Datum van aanmaak: §b" + TODAY), book.pages.get(0));
    }

    @Test
    void withoutPermissionEachStaffCommandGivesPermissionsBerichtOnceAndDoesNothing() throws Exception {
        // Bob is not op, so every command is refused; kick Alice also checks that the target stays
        // online.
        for (String command : new String[] {"bc hoi", "cc", "day", "night", "rain", "sun", "fly", "gmc", "gms", "gma", "gmsp", "kick Alice"}) {
            server.run("Bob /" + command);
            assertEquals(asList(P + "Je hebt hier geen permissions voor!"), bob.messages, command);
            bob.messages.clear();
        }
        assertTrue(alice.messages.isEmpty() && carl.messages.isEmpty() && server.online.size() == 3);
        assertTrue(!bob.allowFlight && bob.gameMode == GameMode.SURVIVAL && server.world.time == 0 && !server.world.storm);
    }

    @Test
    void missingArgumentsAndAnOfflineTargetGiveTheirMessages() throws Exception {
        // Alice is op, so each case passes the permission check and stops at the argument check:
        // boete and vergunning get three words where four are needed, and kick gets a name that is
        // not online.
        String[][] cases = {{"bc", "/bc <Bericht>"}, {"kick", "Je moet wel een speler naam invoeren!"}, {"kick Dave", "Deze speler is offline!"},
            {"report", "/report <Speler Naam> <Reden>"}, {"staffhelp", "/staffhelp <Bericht>"},
            {"boete Bob 500 Alice", "/Boete <Overtreder> <Bedrag> <Reden> <Uitgever>"},
            {"vergunning Bakkerij Bob Alice", "/Vergunning <Bedrijf> <Eigenaar> <Categorie> <Uitgever>"}};
        for (String[] c : cases) {
            server.run("Alice /" + c[0]);
            assertEquals(asList(P + c[1]), alice.messages, c[0]);
            alice.messages.clear();
        }
        assertTrue(alice.inventory.isEmpty());
    }
}
