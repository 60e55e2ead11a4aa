// Stand-in for the Bukkit API's Location, not the real one: a world's name and a point in it.
package org.bukkit;

public class Location {
	public String world;
	public double x, y, z;

	@Override
	public String toString(){
		return "Location{world=" + world + ",x=" + x + ",y=" + y + ",z=" + z + "}";
	}
}
