package deadend.retrodaredevil;

import static host.Example.*;
import static mc.alk.arena.objects.MatchState.*;
import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.util.List;
import mc.alk.arena.BattleArena;
import org.bukkit.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class DeadendTest {
	private String jumps;

	@Before
	public void enable() throws Exception {
		// Main.config is static, so clearing it shows that the next check reads a config loaded by
		// this start.
		Main.config = null;
		start();
		jumps = "players." + alex.getUniqueId() + ".jumpboast";
	}

	@Test
	public void enableRegistersAndLoadsTheConfig() {
		// openArena finds Deadend under "Deadend", so "de" is the command key that
		// registerCompetition also records.
		assertSame(Deadend.class, BattleArena.competitions.get("de"));
		assertTrue(Main.config.getBoolean("items.jumpboast.enable"));
	}

	@Test
	public void buyJumpChargesTheCostOrRefuses() {
		// The assertions imply a cost of 100: 150 pays once and leaves 50, then 50 is refused.
		Main.economy.balances.put(alex, 150.0);
		for(int i = 0; i < 2; i++) {
			Main.plugin.getCommand("buyjump").execute(alex, "buyjump", null);
		}
		assertEquals(1, Main.config.get(jumps));
		assertEquals(50, Main.economy.getBalance(alex), 0);
		assertEquals(List.of(ChatColor.GREEN + "You have successfully bought a jump.", ChatColor.RED + "You don't have enough money to buy this!"), alex.messages);
	}

	@Test
	public void prestartLaysTheFloorOverTheRegion() throws Exception {
		arena.setMatchState(INPRESTART);
		move(2.9, 1.1);
		Bukkit.server.advance(6);
		// Each row is one x from 0 to 5 and each character one z; region corners 0 and 4 give the
		// solid 5 by 5.
		assertEquals("#####.\n".repeat(5) + "......\n", floor());
		assertEquals(List.of(ChatColor.BLUE + "Match starting soon!"), sam.messages);
		assertEquals(0, Main.config.get(jumps));
	}

	@Test
	public void startGivesJumpOwnersASlimeBall() {
		Main.config.set(jumps, 1);
		play();
		assertEquals(SLIME_BALL, alex.inventory.get(0).getType());
		assertTrue(sam.inventory.isEmpty());
	}

	@Test
	public void movingErasesTheFloorUnderAndBesideThePlayer() throws Exception {
		play();
		move(2.9, 1.1);
		Bukkit.server.advance(6);
		// At x 2.9, z 1.1 the blocks (2,1), (3,1), (2,0) and (3,0) go; (1,1) and (3,3) lie under
		// the starting spots.
		assertEquals("#####.\n#.###.\n..###.\n..#.#.\n#####.\n......\n", floor());
		alex.location.getBlock().setType(WATER);
		move(2.9, 1.1);
		assertEquals(0, alex.health, 0);
	}

	@Test
	public void jumpItemLaunchesThePlayerAndIsUsedUp() throws Exception {
		Main.config.set(jumps, 1);
		arena.callEvent(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR, new ItemStack(SLIME_BALL)));
		assertEquals(1, alex.velocity.getY(), 0);
		assertEquals(0, Main.config.get(jumps));
		assertEquals(List.of(ChatColor.BLUE + "Alex used a jump item."), sam.messages);
		assertEquals(AIR, alex.itemInHand.getType());
	}

	@Test
	public void finishRemovesJumpEffectsAndLaysTheFloorLater() {
		play();
		Bukkit.server.advance(6);
		arena.setMatchState(ONFINISH);
		assertTrue(alex.effects.isEmpty());
		Bukkit.server.advance(20);
		assertEquals("#####.\n".repeat(5) + "......\n", floor());
	}
}
