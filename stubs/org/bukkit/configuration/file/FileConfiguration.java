// Bukkit stand-in, in memory.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	Map<String, Object> values = new HashMap<>();
	public FileConfiguration(Map<?, ?> yml) { read("", yml); }
	void read(String path, Map<?, ?> yml) {
		// Only leaves are stored, so a section path gives null, not a Bukkit section.
		yml.forEach((k, v) -> { if(v instanceof Map<?, ?> m) read(path + k + ".", m); else values.put(path + k, v); });
	}
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) {}
	public Object get(String path) { return values.get(path); }
	public void set(String path, Object value) { values.put(path, value); }
	public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
