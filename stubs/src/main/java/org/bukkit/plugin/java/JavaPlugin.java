// Stand-in for the Bukkit API's JavaPlugin, not the real one: what a plug-in gets from the stand-in server.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private PluginDescriptionFile description;
	private Server server;

	// Called by the stand-in server when it loads the plug-in.
	public final void init(PluginDescriptionFile description, Server server){
		this.description = description;
		this.server = server;
	}

	public PluginDescriptionFile getDescription(){
		return description;
	}

	public Server getServer(){
		return server;
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
