// WorldGuard stand-in.
package com.sk89q.worldguard.protection.managers;

import java.util.HashMap;
import org.bukkit.Location;

public class RegionManager extends HashMap<String, RegionManager.Region> {
	public Region getRegion(String id) { return get(id); }
	/**
	 * Corners are Locations here; WorldGuard gives block vectors.
	 */
	public record Region(Location getMinimumPoint, Location getMaximumPoint) {}
}
