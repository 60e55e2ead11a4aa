// Stand-in for a Minecraft server and the Bukkit API's Server, not the real host: it loads one plug-in and runs players' commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;

public class Server {
	private final Map<String, Player> players = new HashMap<>();

	// The online player of that name, in any case, or null.
	public Player getPlayer(String name){
		return players.get(name.toLowerCase(Locale.ROOT));
	}

	// Server <plug-in jar or classes folder> <players file>, then commands on standard input (see README.md).
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		try(InputStream in = new FileInputStream(args[1])){
			for(Object o : new Yaml(new Constructor(Player.class, new LoaderOptions())).loadAll(in)){
				Player p = (Player) o;
				p.server = server;
				server.players.put(p.name.toLowerCase(Locale.ROOT), p);
			}
		}
		URLClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
		PluginDescriptionFile description;
		try(InputStream in = loader.findResource("plugin.yml").openStream()){
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, server);
		plugin.onEnable();
		CommandSender console = new CommandSender(){
			public void sendMessage(String message){
				System.out.println("[console] " + message);
			}

			public boolean hasPermission(String permission){
				return true;
			}
		};
		BufferedReader lines = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = lines.readLine()) != null;){
			String[] words = line.trim().split("\\s+");
			CommandSender sender = words[0].equalsIgnoreCase("console") ? console : server.getPlayer(words[0]);
			if(sender == null){
				System.out.println("Unknown sender: " + words[0]);
			}else if(words.length < 2 || !description.getCommands().containsKey(words[1])){
				System.out.println("Unknown command: " + line.trim());
			}else{
				// The result of onCommand is dropped here; Bukkit sends the command's usage text
				// when it returns false.
				plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
