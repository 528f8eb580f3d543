// Bukkit stand-in.
package org.bukkit;

public enum Material { AIR, GOLD_BLOCK, BEDROCK, WATER, LAVA, STATIONARY_WATER, STATIONARY_LAVA, SLIME_BALL }
