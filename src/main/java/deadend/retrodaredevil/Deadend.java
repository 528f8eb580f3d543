/*
 * Runs a floor-breaking arena match. At prestart a layer of gold blocks is laid across the arena's
 * WorldGuard region. Each player movement then schedules removal of the gold block under the
 * player and of any neighbouring blocks the player overhangs. Players who end up in a liquid or
 * standing on bedrock are killed. A per-player jump count is kept in the shared plugin config;
 * players with a positive count get a slime ball at start, and right-clicking it launches them
 * upward and lowers the count. The floor is rebuilt again shortly after the match finishes.
 */
package deadend.retrodaredevil;

import com.sk89q.worldguard.protection.managers.RegionManager;

import mc.alk.arena.BattleArena;
import mc.alk.arena.objects.MatchState;
import mc.alk.arena.objects.arenas.Arena;
import mc.alk.arena.objects.events.ArenaEventHandler;
import mc.alk.arena.objects.events.EventPriority;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Deadend extends Arena {
	/**
	 * Block cursor for regenFloor: X, Y and Z start at the region's minimum point and maxX, maxZ
	 * hold its maximum. The fill loop walks these fields in place, so resetValues must run first.
	 */
	private int X;
	private int Y;
	private int Z;
	private int maxX;
	private int maxZ;

	@ArenaEventHandler(priority = EventPriority.LOW)
	public void move(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		eraseBlock(p);
	}
	@ArenaEventHandler(priority = EventPriority.HIGH)
	public void jumpItemClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack i = e.getItem();
		// An empty hand gives a null item, and returning here keeps getType below from being
		// called on null.
		if(i==null) return;
		if((e.getAction()==Action.RIGHT_CLICK_AIR || e.getAction()==Action.RIGHT_CLICK_BLOCK) && i.getType()==Material.SLIME_BALL) {
			if(Main.config.getBoolean("items.jumpboast.enable")) {
				// Keeps the horizontal velocity and replaces only the vertical part with 1, then
				// records the use by lowering the stored jump count.
				p.setVelocity(new Vector(p.getVelocity().getX(), 1, p.getVelocity().getZ()));
				Deadend.jump(p, false);
				for(Player all : BattleArena.getArena(getMatch().getArena().getName()).getAliveBukkitPlayers()) {
					all.sendMessage(ChatColor.BLUE + p.getName() + " used a jump item.");
				}
				final int amount = i.getAmount();
				// A stack of one is replaced with air rather than set to 0, so the slime ball
				// leaves the hand; larger stacks lose one item.
				if(amount>1) {
					i.setAmount(amount-1);
					p.setItemInHand(i);
				}else {
					p.setItemInHand(new ItemStack(Material.AIR));
				}
			}
		}
	}
	public void onStart() {
		// Each alive player goes through eraseBlock once so breaking starts under them, and gets a
		// single slime ball only when the stored count is above zero, whatever its size.
		for(Player p : BattleArena.getArena(getMatch().getArena().getName()).getAliveBukkitPlayers()) {
			eraseBlock(p);
			final int jumps = Main.config.getInt("players." + p.getUniqueId() + ".jumpboast");
			if(jumps>0) {
				p.getInventory().addItem(new ItemStack(Material.SLIME_BALL, 1));
			}
		}
	}
	public void onPrestart() {
		// Rebuilds the floor before players are told the match is starting; missing per-player
		// jump counts are stored as 0 so later reads find a key.
		regenFloor();
		for(Player p : BattleArena.getArena(getMatch().getArena().getName()).getAliveBukkitPlayers()) {
			p.sendMessage(ChatColor.BLUE + "Match starting soon!");
			if(Main.config.get("players." + p.getUniqueId() + ".jumpboast")==null) {
				Main.config.set("players." + p.getUniqueId() + ".jumpboast", 0);
			}
		}
	}
	public void onFinish() {
		// The floor rebuild waits 20 ticks after finish, while the jump effect is removed from
		// alive players right away.
		Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
			@Override
			public void run() {
				regenFloor();
			}
		}, 20L);
		for(Player p : getAliveBukkitPlayers()) {
			p.removePotionEffect(PotionEffectType.JUMP);
		}
	}
	public void eraseBlock(Player p) {
		// The jump effect is reset on every call, even for players who are not alive here or
		// during prestart, because the two checks below come after it.
		p.removePotionEffect(PotionEffectType.JUMP);
		p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 200, 128));
		if(!(BattleArena.getArena(getMatch().getArena().getName()).getAliveBukkitPlayers().contains(p))) return; //Make sure player should be on this platform
		if(BattleArena.getArena(getMatch().getArena().getName()).getMatchState()==MatchState.INPRESTART) return;
		// Below here the player is alive in this arena and the match is past prestart.
		final Location l = p.getLocation();
		p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 40, -5));
		final Block standingOn = l.getBlock().getRelative(BlockFace.DOWN);
		final Block b = l.getBlock();
		//Check If On border
		final double x = l.getX() - l.getBlockX();
		final double z = l.getZ() - l.getBlockZ();
		// The eight blocks around standingOn at the same height, in order +X, +X+Z, +Z, -X+Z, -X,
		// -X-Z, -Z, +X-Z.
		final Block b1 = standingOn.getLocation().add(1, 0, 0).getBlock();
		final Block b2 = standingOn.getLocation().add(1, 0, 1).getBlock();
		final Block b3 = standingOn.getLocation().add(0, 0, 1).getBlock();
		final Block b4 = standingOn.getLocation().add(-1, 0, 1).getBlock();
		final Block b5 = standingOn.getLocation().add(-1, 0, 0).getBlock();
		final Block b6 = standingOn.getLocation().add(-1, 0, -1).getBlock();
		final Block b7 = standingOn.getLocation().add(0, 0, -1).getBlock();
		final Block b8 = standingOn.getLocation().add(1, 0, -1).getBlock();
		// Touching liquid or bedrock ends the player by setting health to 0, and no blocks are
		// scheduled for removal in that case.
		if(b.getType()==Material.WATER || b.getType()==Material.LAVA || b.getType()==Material.STATIONARY_LAVA || b.getType()==Material.STATIONARY_WATER //Player is in a liquid
		|| standingOn.getType()==Material.BEDROCK){ //Player reached the bedrock below the floor
			p.setHealth(0);
		}else{
			// Removal runs 6 ticks later on the blocks captured now, and each block is checked
			// again so only gold turns to air.
			Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
				@Override
				public void run() {
					if(standingOn.getType()==Material.GOLD_BLOCK) {
						standingOn.setType(Material.AIR);
					}
					// A neighbour goes when the offset is within 0.30 of that edge. At x = 0.8, z
					// = 0.5 only standingOn and b1 break. At x = 0.8, z = 0.1, b7 and the corner
					// b8 break as well.
					if(x>0.70 && b1.getType()==Material.GOLD_BLOCK) { //+X
						b1.setType(Material.AIR);
					}
					if(x<0.30 && b5.getType()==Material.GOLD_BLOCK) { //-X
						b5.setType(Material.AIR);
					}
					if(z>0.70 && b3.getType()==Material.GOLD_BLOCK) { //+Z
						b3.setType(Material.AIR);
					}
					if(z<0.30 && b7.getType()==Material.GOLD_BLOCK) { //-Z
						b7.setType(Material.AIR);
					}
					if(x>0.70 && z>0.70 && b2.getType()==Material.GOLD_BLOCK) { //+X, +Z
						b2.setType(Material.AIR);
					}
					if(x<0.30 && z>0.70 && b4.getType()==Material.GOLD_BLOCK) { //-X, +Z
						b4.setType(Material.AIR);
					}
					if(x>0.70 && z<0.30 && b8.getType()==Material.GOLD_BLOCK) { //+X, -Z
						b8.setType(Material.AIR);
					}
					if(x<0.30 && z<0.30 && b6.getType()==Material.GOLD_BLOCK) { //-X, -Z
						b6.setType(Material.AIR);
					}
				}
			}, 6L);
		}
	}
	/**
	 * Adjusts the player's stored jump count and saves the config. When buying, the balance is
	 * checked against items.jumpboast.cost, one jump is added and the cost is withdrawn; without
	 * an economy the jump is added with no check or charge. A non-buy call subtracts one.
	 */
	public static void jump(Player p, boolean buy) {
		if(Main.config.get("players." + p.getUniqueId() + ".jumpboast")==null) { //Sets the jumps to 0 if the player never had any
			Main.config.set("players." + p.getUniqueId() + ".jumpboast", 0);
		}
		final int jumps = Main.config.getInt("players." + p.getUniqueId() + ".jumpboast");
		if(buy) {
			if(Main.economy!=null) {
				if(Main.economy.getBalance(p)<Main.config.getInt("items.jumpboast.cost")) { //Can't buy it
					p.sendMessage(ChatColor.RED + "You don't have enough money to buy this!");
					return;
				}
			}
			Main.config.set("players." + p.getUniqueId() + ".jumpboast", jumps + 1);
			p.sendMessage(ChatColor.GREEN + "You have successfully bought a jump.");
			if(Main.economy!=null) {
				Main.economy.withdrawPlayer(p, Main.config.getInt("items.jumpboast.cost"));
			}
		}else { //Subtract from the number of jumps
			Main.config.set("players." + p.getUniqueId() + ".jumpboast", jumps - 1);
		}
		Main.plugin.saveConfig();
	}
	/**
	 * Fills the single layer at the region's minimum Y with gold, stepping Z from min to max and
	 * then advancing X. A region from (0,5,0) to (2,9,1) gets 3 × 2 = 6 blocks at Y = 5.
	 */
	public void regenFloor() {
		resetValues();
		final World w = Bukkit.getWorld(getMatch().getArena().getWorldGuardRegion().getWorldName());
		final RegionManager rm = Main.wp.getRegionManager(w);
		while(true) {
			w.getBlockAt(new Location(w, X, Y, Z)).setType(Material.GOLD_BLOCK);
			Z++;
			if(Z>maxZ) {
				// Z wraps back to the region minimum, so every X column starts at the same Z.
				Z = rm.getRegion("ba-" + getMatch().getArena().getName()).getMinimumPoint().getBlockZ();
				X++;
				if(X>maxX) {
					break;
				}
			}
		}
		// Returns the cursor to the minimum point after the loop has moved it past maxX.
		resetValues();
	}
	/**
	 * Reads the bounds from the WorldGuard region named "ba-" plus the arena name, in the arena's
	 * world.
	 */
	private void resetValues() {
		final World w = Bukkit.getWorld(getMatch().getArena().getWorldGuardRegion().getWorldName());
		final RegionManager rm = Main.wp.getRegionManager(w);
		X = rm.getRegion("ba-" + getMatch().getArena().getName()).getMinimumPoint().getBlockX();
		Y = rm.getRegion("ba-" + getMatch().getArena().getName()).getMinimumPoint().getBlockY();
		Z = rm.getRegion("ba-" + getMatch().getArena().getName()).getMinimumPoint().getBlockZ();
		maxX = rm.getRegion("ba-" + getMatch().getArena().getName()).getMaximumPoint().getBlockX();
		maxZ = rm.getRegion("ba-" + getMatch().getArena().getName()).getMaximumPoint().getBlockZ();
	}
}
