// Vault stand-in.
package net.milkbowl.vault.economy;

import java.util.*;
import org.bukkit.entity.Player;

public class Economy {
	public Map<Player, Double> balances = new HashMap<>();
	public double getBalance(Player p) { return balances.getOrDefault(p, 0.0); }
	/**
	 * Never refuses or returns a result; Vault's withdrawPlayer returns an EconomyResponse.
	 */
	public void withdrawPlayer(Player p, double amount) { balances.put(p, getBalance(p) - amount); }
}
