// Stand-in for the Minecraft server's Bukkit API: only the members that MinetopiaStaff calls.
package org.bukkit;

public enum Material {
    WRITTEN_BOOK
}
