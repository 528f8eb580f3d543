// The start: a Deadend match on the stand-ins, printed.
package host;

import static mc.alk.arena.objects.MatchState.*;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.managers.RegionManager.Region;
import mc.alk.arena.BattleArena;
import mc.alk.arena.objects.arenas.Arena;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
	public static World world;
	public static Player alex;
	public static Player sam;
	public static Arena arena;

	public static void start() throws Exception {
		Bukkit.server = new Bukkit();
		Bukkit.server.worlds.put("world", world = new World());
		final WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		worldGuard.regions.put("ba-arena", new Region(new Location(world, 0, 64, 0), new Location(world, 4, 70, 4)));
		Bukkit.server.plugins.put("WorldGuard", worldGuard);
		Bukkit.server.services.put(Economy.class, new Economy());
		JavaPlugin.enable();
		alex = new Player("Alex", new Location(world, 1.5, 65, 1.5));
		sam = new Player("Sam", new Location(world, 3.5, 65, 3.5));
		arena = BattleArena.openArena("Deadend", "arena", "world", alex, sam);
	}
	public static void play() {
		arena.setMatchState(INPRESTART);
		arena.setMatchState(ONSTART);
	}
	public static void move(double x, double z) throws Exception {
		alex.location = new Location(world, x, 65, z);
		arena.callEvent(new PlayerMoveEvent(alex));
	}
	public static String floor() {
		String floor = "";
		for(int i = 0; i < 36; i++) {
			floor += (new Location(world, i / 6, 64, i % 6).getBlock().getType() == Material.AIR ? "." : "#") + (i % 6 == 5 ? "\n" : "");
		}
		return floor;
	}
	public static void main(String[] args) throws Exception {
		start();
		play();
		move(2.9, 1.1);
		Bukkit.server.advance(6);
		System.out.print(floor());
		arena.setMatchState(ONFINISH);
		Bukkit.server.advance(20);
		System.out.print(alex.messages + "\n" + floor());
	}
}
