// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World world, double getX, double getY, double getZ) {
	public int getBlockX() { return (int) Math.floor(getX); }
	public int getBlockY() { return (int) Math.floor(getY); }
	public int getBlockZ() { return (int) Math.floor(getZ); }
	public Block getBlock() { return world.getBlockAt(this); }
	/**
	 * Returns a new Location; Bukkit's add changes this one.
	 */
	public Location add(double x, double y, double z) { return new Location(world, getX + x, getY + y, getZ + z); }
}
