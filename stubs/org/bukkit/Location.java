// Stand-in for the Minecraft server's Bukkit API: only the members that MinetopiaStaff calls.
package org.bukkit;

public class Location {
}
