package me.galnerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.StandInServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

// Each job through the plugin as the stand-in server loads it: plugin.yml, Main.onEnable, typed command lines.
class JobsTest {
    @TempDir
    File dir;

    private Map<String, Object> configFile() throws IOException {
        try (Reader in = Files.newBufferedReader(new File(dir, "plugins/MinetopiaStaff/config.yml").toPath())) {
            return new Yaml().load(in);
        }
    }

    @Test
    void startUpWritesTheDefaultsAndGivesEveryCommandItsExecutor() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        StandInServer server;
        try {
            server = StandInServer.load(dir);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString("UTF-8").contains("MinetopiaStaff 2.0 wordt nu opgestart!"));
        Map<String, Object> written = configFile();
        assertEquals(33, written.size());
        assertEquals("&4&l(!) &f» Het is nu dag!", written.get("DayCommand"));
        assertEquals(16, server.commands.size());
        for (PluginCommand command : server.commands.values()) {
            assertNotNull(command.getExecutor(), command.getName());
        }
    }
}
