// Stand-in for the Minecraft server's Bukkit API: only the members that MinetopiaStaff calls.
package org.bukkit;

public interface World {
    String getName();

    void setTime(long time);

    void setStorm(boolean storm);

    void setThundering(boolean thundering);

    void setWeatherDuration(int duration);
}
