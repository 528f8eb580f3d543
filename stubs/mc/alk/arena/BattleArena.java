// BattleArena stand-in.
package mc.alk.arena;

import java.util.*;
import mc.alk.arena.objects.arenas.Arena;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class BattleArena {
	public static Map<String, Class<? extends Arena>> competitions = new HashMap<>();
	static Map<String, Arena> arenas = new HashMap<>();
	public static void registerCompetition(Plugin plugin, String name, String command, Class<? extends Arena> type) {
		competitions.put(name, type);
		competitions.put(command, type);
	}
	public static Arena getArena(String name) { return arenas.get(name); }
	public static Arena openArena(String competition, String name, String world, Player... players) throws Exception {
		final Arena arena = competitions.get(competition).getDeclaredConstructor().newInstance();
		arena.name = name;
		arena.region = new Arena.Region(world);
		arena.players = List.of(players);
		arenas.put(name, arena);
		return arena;
	}
}
