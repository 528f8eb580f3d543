// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	Map<Object, Command> commands = new HashMap<>();
	FileConfiguration config;
	public void onEnable() {}
	public Bukkit getServer() { return Bukkit.server; }
	public Command getCommand(String name) { return commands.get(name); }
	public FileConfiguration getConfig() { return config; }
	/**
	 * Writes nothing; Bukkit saves to config.yml in the plugin's data folder.
	 */
	public void saveConfig() {}
	public static void enable() throws Exception {
		final Map<?, ?> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		final JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.config = new FileConfiguration(new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml")));
		((Map<?, ?>) yml.get("commands")).keySet().forEach(c -> plugin.commands.put(c, new Command()));
		plugin.onEnable();
	}
}
