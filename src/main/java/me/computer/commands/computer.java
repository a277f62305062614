/*
 * Gives a player who runs the command one nether brick stairs item and a green hint to sneak while
 * placing it; any other sender gets a red refusal.
 */
package me.computer.commands;

import me.computer.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class computer implements CommandExecutor {
	Main plugin;
	
	public computer(Main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			player.getInventory().addItem(new ItemStack(Material.NETHER_BRICK_STAIRS));
			player.sendMessage(ChatColor.GREEN + "Sneak while you place the nether brick stairs to build a computer!");
		} else {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
		}
		// Returning true in both branches keeps Bukkit from printing the command's usage text.
		return true;
	}
}
