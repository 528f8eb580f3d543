// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	String name;
	public List<String> messages = new ArrayList<>();
	public Set<PotionEffectType> effects = new HashSet<>();
	public Inventory inventory = new Inventory();
	public Location location;
	public Vector velocity = new Vector(0, 0, 0);
	public double health = 20;
	public ItemStack itemInHand;
	public Player(String name, Location location) { this.name = name; this.location = location; }
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public void sendMessage(String message) { messages.add(message); }
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	/**
	 * Keeps only the type; Bukkit also keeps duration and amplifier.
	 */
	public void addPotionEffect(PotionEffect effect) { effects.add(effect.type()); }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public Location getLocation() { return location; }
	/**
	 * Takes any value; Bukkit throws for health below zero or above the maximum.
	 */
	public void setHealth(double health) { this.health = health; }
	public Inventory getInventory() { return inventory; }
	public void setItemInHand(ItemStack item) { itemInHand = item; }
	public static class Inventory extends ArrayList<ItemStack> {
		public void addItem(ItemStack item) { add(item); }
	}
}
