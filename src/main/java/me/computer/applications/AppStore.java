/*
 * Builds the 54-slot AppStore window for the computer the player last clicked. It lists each app
 * flagged for the store, tags each one Installed or Not-Installed for that computer's logged-in
 * user, and adds a back head.
 */
package me.computer.applications;

import java.util.ArrayList;

import me.computer.functions.ApplicationFunctions;
import me.computer.functions.ComputerFunctions;
import me.computer.functions.PlayerFunctions;
import me.computer.library.arguments;
import me.computer.records.AppRecord;
import me.computer.records.ComputerRecord;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AppStore {
	public static void openAppStore(Player player){		
		Inventory inv = Bukkit.createInventory(null, 9*6, ChatColor.YELLOW + "AppStore");
		
		// The installed check below reads computer.unlocked.user, so this lookup is expected to
		// find a registered computer.
		ComputerRecord.computerRec computer = ComputerFunctions.getComputerRecordFromLocation(PlayerFunctions.getLastClickedComputerLocation(player));
		
		for(AppRecord.appRec apps : AppRecord.apps){
			if(apps.appstore){
				// AppToVenster returns the app's stored ItemStack, so this lore is written onto
				// the registered item; AppToVenster strips these tags again the next time it is
				// used.
				ItemStack item = ApplicationFunctions.AppToVenster(apps);
				ItemMeta itemMeta = item.getItemMeta();
				
				ArrayList<String> lore = new ArrayList<String>();
				lore.add((ApplicationFunctions.isAppInstalled(apps, computer, computer.unlocked.user)? ChatColor.GREEN+"Installed" : ChatColor.RED+"Not-Installed"));
				itemMeta.setLore(lore);
				
				item.setItemMeta(itemMeta);
				
				inv.addItem(item);
			}
		}
		
		//back button
		ItemStack toDesktop = arguments.getHead("Arrow_back");
		ItemMeta toDesktopMeta = toDesktop.getItemMeta();
		toDesktopMeta.setDisplayName("toDesktop");
		toDesktop.setItemMeta(toDesktopMeta);
		
		// Slot 45 is the first slot of the sixth row (5 × 9).
		inv.setItem(45, toDesktop);
		//end back button
		
		player.openInventory(inv);
	}
}
