/*
 * Sets up the plugin on enable: it stores the instance, looks up WorldGuard and a Vault economy
 * provider, registers Deadend with BattleArena, loads the config and binds the buyjump command.
 * Deadend reads the static fields filled here directly. onEnable must assign plugin before
 * setupWorldGuard, which reads it.
 */
package deadend.retrodaredevil;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import mc.alk.arena.BattleArena;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	static Main plugin;
	public static WorldGuardPlugin wp = null;
	public static FileConfiguration config;
	public static Economy economy = null;
	public void onEnable() {
		plugin = this;
		setupWorldGuard();
		setupEconomy();
		// Registers Deadend as a BattleArena competition named "Deadend" with short name "de".
		BattleArena.registerCompetition(this, "Deadend", "de", Deadend.class);
		loadConfiguration();
		registerCommands();
	}
	private void registerCommands() {
		getCommand("buyjump").setExecutor(new BuyCommands());
	}
	/**
	 * Leaves wp null and returns false when no plugin named WorldGuard is loaded or it is not a
	 * WorldGuardPlugin.
	 */
	public boolean setupWorldGuard() {
		final Plugin plugin = Main.plugin.getServer().getPluginManager().getPlugin("WorldGuard");
	    if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
	      return false;
	    }
	    wp = (WorldGuardPlugin) plugin;
		return true;
	}
	/**
	 * economy stays null when Vault has no Economy provider, and Deadend.jump then adds jumps
	 * without charging.
	 */
	private boolean setupEconomy() {
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(Economy.class);
        if (economyProvider != null) {
            economy = economyProvider.getProvider();
        }
        return (economy != null);
    }
	/**
	 * Copies defaults into the live config and writes it to disk; config is assigned only the
	 * first time, so later calls keep the same object.
	 */
	public void loadConfiguration() {
	    plugin.getConfig().options().copyDefaults(true);
	    plugin.saveConfig();
	    if(config==null) {
	      config = plugin.getConfig();
	    }
	  }
	
}
