// Stand-in for the Bukkit API's GameMode, not the real one.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
