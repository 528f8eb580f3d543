// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	Location location;
	Material type = Material.AIR;
	public Block(Location location) { this.location = location; }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	/**
	 * Ignores the face and steps down; Bukkit follows the face.
	 */
	public Block getRelative(BlockFace down) { return location.add(0, -1, 0).getBlock(); }
	public Location getLocation() { return location; }
}
