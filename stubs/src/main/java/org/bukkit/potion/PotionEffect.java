// Stand-in for the Bukkit API's PotionEffect, not the real one.
package org.bukkit.potion;

public class PotionEffect {
	public String type;
	public int duration, amplifier;

	@Override
	public String toString(){
		return type + ":" + duration + "t-x" + amplifier;
	}
}
