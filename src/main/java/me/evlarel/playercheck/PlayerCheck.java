/*
 * Answers the check command with a coloured chat report of a player's state: health and food bars,
 * game mode, speeds, flight, experience, location, bed spawn, last killer and potion effects.
 * onCommand first notes whether the sender is a player. It then handles either a bare check on
 * oneself or a check naming another online player, and both paths build the same report from the
 * chosen player. onEnable and onDisable only print a console line built from the plugin
 * description.
 */
package me.evlarel.playercheck;

import java.util.Collection;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class PlayerCheck extends JavaPlugin {

	//called on startup/reload
	public void onEnable(){
		// Name, version and authors come from the plugin description, so this line shows whatever
		// that descriptor declares; getAuthors yields a list, printed in its bracketed string
		// form.
		System.out.println("[" + this.getDescription().getName() + "] "
				+ this.getDescription().getName() + " v" + this.getDescription().getVersion() + " by "
				+ this.getDescription().getAuthors() + " enabled");
	}

	//called on shutdown/reload 
	public void onDisable(){
		System.out.println("[" + this.getDescription().getName() + "] "
				+ this.getDescription().getName() + " v" + this.getDescription().getVersion() + " by "
				+ this.getDescription().getAuthors() + " disabled");
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Stays null for console or other non-player senders, which makes both branches below fail
		// their null check.
		Player p = null;
		
		if(sender instanceof Player){
			p = (Player) sender;
		}
		// The self-check needs a player sender, no arguments and the pcheck.me permission; if any
		// of these fails, control falls through to the argument check below.
		if(cmd.getName().equalsIgnoreCase("check") && p != null && args.length == 0 && p.hasPermission("pcheck.me")){
			Collection<PotionEffect> pe = p.getActivePotionEffects();
			boolean fly = p.getAllowFlight();
			Location bed = p.getBedSpawnLocation();
			String name = p.getDisplayName();
			float exp = p.getExp();
			long firstPlayed = p.getFirstPlayed();
			float flySpeed = p.getFlySpeed();
			double health = p.getHealth();
			int food = p.getFoodLevel();
			GameMode gm = p.getGameMode();
			Player killer = p.getKiller();
			Location location = p.getLocation();
			int level = p.getLevel();
			float walkSpeed = p.getWalkSpeed();
			StringBuilder healthBar = new StringBuilder("[");
			// Scales health to tenths of the maximum and truncates; health 15 of 20 gives 150/20 =
			// 7.5, cast to 7, so seven red marks and three blank ones.
			int sharps = (int) ((p.getHealth() * 10) / (p.getMaxHealth())) ;
			for(int i = 0; i < 10; i++){
				if(i < sharps){
					healthBar.append(ChatColor.RED + "#");
				}else{
					healthBar.append(ChatColor.WHITE + "_");
				}
			}
			healthBar.append(ChatColor.WHITE + "]");
			
			StringBuilder foodBar = new StringBuilder("[");
			// Food runs from 0 to 20, so this integer division halves it; food 13 gives 130/20 = 6
			// green marks and four blank ones.
			int foodSharps = (10 * p.getFoodLevel()) / 20;
			for(int i = 0; i < 10; i++){
				if(i < foodSharps){
					foodBar.append(ChatColor.GREEN + "#");
				}else{
					foodBar.append(ChatColor.WHITE + "_");
				}
			}
			foodBar.append(ChatColor.WHITE + "]");
			
			String flyValue;
			if(fly){
				// The fly speed line is only added when flight is allowed; the reset stops the
				// aqua colour carrying into the next line.
				flyValue = ChatColor.GREEN + "YES" + ChatColor.RESET + "\nFly Speed: " + ChatColor.AQUA + flySpeed + ChatColor.RESET;
			}else{
				flyValue = ChatColor.RED + "NO";
			}
			
			// A reset follows each coloured value so the colour does not carry into the next
			// label; the location, the killer and the effect collection appear in their string
			// forms.
			p.sendMessage(ChatColor.GREEN + "====== " + ChatColor.RESET + name + ChatColor.GREEN + " ======\n"
					+ ChatColor.RESET
					+ "Health: " + healthBar + " (" + health + ")\n"
					+ "First Played: " + ChatColor.DARK_PURPLE + firstPlayed + ChatColor.RESET + "\n"
					+ "Food level: " + foodBar + " (" + food + ")\n"
					+ "\nGameMode: " + ChatColor.ITALIC + ChatColor.YELLOW + gm + ChatColor.RESET
					+ "\nWalk-Speed: " + ChatColor.DARK_AQUA + walkSpeed + ChatColor.RESET
					+ "\nFlying allowed? " + flyValue + ChatColor.RESET
					+ "\nExperience: " + ChatColor.BLUE + exp + ChatColor.DARK_BLUE + " (Level " + level + ")" + "\n" + ChatColor.GRAY + location + ChatColor.RESET + "\n"
					+ "Bed Spawn Location: " + ChatColor.DARK_GRAY + bed + ChatColor.RESET + "\n"
					+ "Last killed by: " + ChatColor.DARK_RED + killer + ChatColor.RESET + "\n"
					+ "Active potion effects: " + ChatColor.GRAY + pe
					+ ChatColor.GREEN + "\n==================");
			return true;
		}
		// A single argument names the player to inspect; getPlayer looks up an online player and
		// returns null when none matches.
		if(cmd.getName().equalsIgnoreCase("check") && args.length == 1){
			Player target = getServer().getPlayer(args[0]);
			// The sender needs pinfo.others, and a target holding pinfo.private is refused; any
			// failure here, including an unknown name or a console sender, reaches the final
			// return false.
			if(p != null && target != null && p.hasPermission("pinfo.others") && !target.hasPermission("pinfo.private")){
				Collection<PotionEffect> pe = target.getActivePotionEffects();
				boolean fly = target.getAllowFlight();
				Location bed = target.getBedSpawnLocation();
				String name = target.getDisplayName();
				float exp = target.getExp();
				long firstPlayed = target.getFirstPlayed();
				float flySpeed = target.getFlySpeed();
				double health = target.getHealth();
				int food = target.getFoodLevel();
				GameMode gm = target.getGameMode();
				Player killer = target.getKiller();
				Location location = target.getLocation();
				int level = target.getLevel();
				float walkSpeed = target.getWalkSpeed();
				StringBuilder healthBar = new StringBuilder("[");
				// Same scaling as the self-check, applied to the target's health and maximum.
				int sharps = (int) ((target.getHealth() * 10) / (target.getMaxHealth())) ;
				for(int i = 0; i < 10; i++){
					if(i < sharps){
						healthBar.append(ChatColor.RED + "#");
					}else{
						healthBar.append(ChatColor.WHITE + "_");
					}
				}
				healthBar.append(ChatColor.WHITE + "]");
				
				StringBuilder foodBar = new StringBuilder("[");
				int foodSharps = (10 * target.getFoodLevel()) / 20;
				for(int i = 0; i < 10; i++){
					if(i < foodSharps){
						foodBar.append(ChatColor.GREEN + "#");
					}else{
						foodBar.append(ChatColor.WHITE + "_");
					}
				}
				foodBar.append(ChatColor.WHITE + "]");
				
				String flyValue;
				if(fly){
					flyValue = ChatColor.GREEN + "YES" + ChatColor.RESET + "\nFly Speed: " + ChatColor.AQUA + flySpeed + ChatColor.RESET;
				}else{
					flyValue = ChatColor.RED + "NO";
				}
				
				// The report goes to the requesting player, not to the target, so the target is
				// not told they were checked.
				p.sendMessage(ChatColor.GREEN + "====== " + ChatColor.RESET + name + ChatColor.GREEN + " ======\n"
						+ ChatColor.RESET
						+ "Health: " + healthBar + " (" + health + ")\n"
						+ "First Played: " + ChatColor.DARK_PURPLE + firstPlayed + ChatColor.RESET + "\n"
						+ "Food level: " + foodBar + " (" + food + ")\n"
						+ "\nGameMode: " + ChatColor.ITALIC + ChatColor.YELLOW + gm + ChatColor.RESET
						+ "\nWalk-Speed: " + ChatColor.DARK_AQUA + walkSpeed + ChatColor.RESET
						+ "\nFlying allowed? " + flyValue + ChatColor.RESET
						+ "\nExperience: " + ChatColor.BLUE + exp + ChatColor.DARK_BLUE + " (Level " + level + ")" + "\n" + ChatColor.GRAY + location + ChatColor.RESET + "\n"
						+ "Bed Spawn Location: " + ChatColor.DARK_GRAY + bed + ChatColor.RESET + "\n"
						+ "Last killed by: " + ChatColor.DARK_RED + killer + ChatColor.RESET + "\n"
						+ "Active potion effects: " + ChatColor.GRAY + pe
						+ ChatColor.GREEN + "\n==================");
				return true;
			}
		}
		// Returning false tells Bukkit the command was not handled, so it shows the usage text set
		// for the command.
		return false;
	}
}
