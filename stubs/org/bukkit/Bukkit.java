// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.plugin.*;

public class Bukkit {
	public static Bukkit server;
	public Map<String, World> worlds = new HashMap<>();
	public Map<String, Plugin> plugins = new HashMap<>();
	public Map<Class<?>, Object> services = new HashMap<>();
	Map<Runnable, Long> tasks = new HashMap<>();
	long tick;
	public static Bukkit getScheduler() { return server; }
	public static World getWorld(String name) { return server.worlds.get(name); }
	public Bukkit getPluginManager() { return this; }
	public Bukkit getServicesManager() { return this; }
	public Plugin getPlugin(String name) { return plugins.get(name); }
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> type) { return new RegisteredServiceProvider<>(type.cast(services.get(type))); }
	/**
	 * Keyed by the Runnable, so scheduling one Runnable twice keeps only the later time; Bukkit
	 * runs both.
	 */
	public void runTaskLater(Plugin plugin, Runnable task, long delay) { tasks.put(task, tick + delay); }
	public void advance(int ticks) {
		tick += ticks;
		new HashMap<>(tasks).forEach((task, at) -> { if(at <= tick) { tasks.remove(task); task.run(); } });
	}
}
