// Stand-in for a book's item meta on the Minecraft server (Bukkit API stand-in): keeps what the plugin writes in it.
package host;

import java.util.Arrays;
import java.util.List;
import org.bukkit.inventory.meta.BookMeta;

public class StandInBook implements BookMeta {
    public String title;
    public String author;
    public String displayName;
    public List<String> lore;
    public List<String> pages;

    @Override
    public boolean setTitle(String title) {
        this.title = title;
        // Always true; Bukkit gives false for a title that is too long.
        return true;
    }

    @Override
    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public void setPages(String... pages) {
        this.pages = Arrays.asList(pages);
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    @Override
    public String toString() {
        return "title: " + title + ", author: " + author + ", pages: " + String.join(" / ", pages).replace("\n", "\\n");
    }
}
