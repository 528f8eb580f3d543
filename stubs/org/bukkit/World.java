// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
	Map<Location, Block> blocks = new HashMap<>();
	public Block getBlockAt(Location l) {
		return blocks.computeIfAbsent(new Location(this, l.getBlockX(), l.getBlockY(), l.getBlockZ()), Block::new);
	}
}
