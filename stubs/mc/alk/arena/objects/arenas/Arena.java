// BattleArena stand-in.
package mc.alk.arena.objects.arenas;

import java.lang.reflect.Method;
import java.util.*;
import mc.alk.arena.objects.MatchState;
import mc.alk.arena.objects.events.ArenaEventHandler;
import org.bukkit.entity.Player;

public class Arena {
	public String name;
	public Region region;
	public List<Player> players;
	MatchState state;
	public Match getMatch() { return new Match(this); }
	public String getName() { return name; }
	public Region getWorldGuardRegion() { return region; }
	public List<Player> getAliveBukkitPlayers() { return players; }
	public MatchState getMatchState() { return state; }
	public void onPrestart() {}
	public void onStart() {}
	public void onFinish() {}
	public void setMatchState(MatchState state) {
		this.state = state;
		switch(state) {
			case INPRESTART -> onPrestart();
			case ONSTART -> onStart();
			case ONFINISH -> onFinish();
		}
	}
	public void callEvent(Object event) throws Exception {
		for(Method m : getClass().getMethods()) {
			// Runs each matching handler in reflection order and ignores priority, which
			// BattleArena uses to order handlers.
			if(m.isAnnotationPresent(ArenaEventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(this, event);
		}
	}
	public record Match(Arena getArena) {}
	public record Region(String getWorldName) {}
}
