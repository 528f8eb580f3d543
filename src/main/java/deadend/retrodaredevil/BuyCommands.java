/*
 * Passes a command from a player to Deadend.jump with true, skips any other sender, and returns
 * true so Bukkit never prints usage.
 */
package deadend.retrodaredevil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuyCommands implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Deadend.jump((Player) sender, true);
		}
		return true;
	}
}
