// Stand-in for the Bukkit API's PluginDescriptionFile, not the real one: what a plug-in's plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in){
		yaml = new Yaml().load(in);
	}

	public String getName(){
		return (String) yaml.get("name");
	}

	public String getVersion(){
		return String.valueOf(yaml.get("version"));
	}

	/**
	 * Only the author key is read here; Bukkit also reads an authors list.
	 */
	public List<String> getAuthors(){
		return List.of(String.valueOf(yaml.get("author")));
	}

	public String getMain(){
		return (String) yaml.get("main");
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCommands(){
		return (Map<String, Object>) yaml.get("commands");
	}
}
