// Stand-in for the Bukkit API's Player, not the real one: an online player, read from the players file.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	// Filled from the players file; a key left out keeps a new player's value.
	public String name, displayName, killer;
	public double health = 20, maxHealth = 20;
	public int foodLevel = 20, level;
	public float exp, walkSpeed = 0.2f, flySpeed = 0.1f;
	public long firstPlayed;
	public boolean allowFlight;
	public GameMode gameMode = GameMode.SURVIVAL;
	public Location location, bedSpawnLocation;
	public List<PotionEffect> activePotionEffects = new ArrayList<>();
	public List<String> permissions = new ArrayList<>();
	// Handed in by the stand-in server, to find the killer by name.
	public transient Server server;

	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public String getDisplayName(){
		return displayName == null ? name : displayName;
	}

	public double getHealth(){
		return health;
	}

	public double getMaxHealth(){
		return maxHealth;
	}

	public int getFoodLevel(){
		return foodLevel;
	}

	public int getLevel(){
		return level;
	}

	public float getExp(){
		return exp;
	}

	public float getWalkSpeed(){
		return walkSpeed;
	}

	public float getFlySpeed(){
		return flySpeed;
	}

	public long getFirstPlayed(){
		return firstPlayed;
	}

	public boolean getAllowFlight(){
		return allowFlight;
	}

	public GameMode getGameMode(){
		return gameMode;
	}

	public Location getLocation(){
		return location;
	}

	public Location getBedSpawnLocation(){
		return bedSpawnLocation;
	}

	public List<PotionEffect> getActivePotionEffects(){
		return activePotionEffects;
	}

	public Player getKiller(){
		return killer == null ? null : server.getPlayer(killer);
	}

	@Override
	public String toString(){
		return "Player{name=" + name + "}";
	}
}
