// Stand-in for a world on the Minecraft server (Bukkit API stand-in): keeps its time and weather and prints each change.
package host;

import org.bukkit.World;

public class StandInWorld implements World {
    private final String name;
    public long time;
    public boolean storm;
    public boolean thundering;
    public int weatherDuration;

    public StandInWorld(String name) {
        this.name = name;
    }

    private void print(String effect) {
        System.out.println("world " + name + " " + effect);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
        print("time: " + time);
    }

    @Override
    public void setStorm(boolean storm) {
        // Bukkit's setStorm also resets the weather duration; this one only sets the flag.
        this.storm = storm;
        print("storm: " + storm);
    }

    @Override
    public void setThundering(boolean thundering) {
        this.thundering = thundering;
        print("thunder: " + thundering);
    }

    @Override
    public void setWeatherDuration(int duration) {
        weatherDuration = duration;
        print("weather duration: " + duration);
    }
}
