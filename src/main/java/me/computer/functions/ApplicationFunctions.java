/*
 * Static registry and screens for applications. Apps live in AppRecord.apps and are keyed by a
 * non-negative unique id, while the default ids are kept in arguments.defaultApplications.
 * OpenDesktop and OpenLogin build chest inventories from a computer's users and their operating
 * system. AppToVenster turns an app record into its display item, and the install helpers read or
 * edit a user's installedApps id list.
 */
package me.computer.functions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.computer.library.NavigationLocation;
import me.computer.library.arguments;
import me.computer.records.AppRecord;
import me.computer.records.ComputerRecord;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ApplicationFunctions {
	public static Method m;
	
	/**
	 * Rejects negative or duplicate ids with log messages. The record is added before its fields
	 * are set, which works because the list holds the same object.
	 */
	public static void registerNewApplication(ItemStack item, String name, Method function, int id, boolean appstore) {
		if(id >= 0){
			if(!isApplicationAlreadyRegistered(id)){
				AppRecord.appRec rec = new AppRecord.appRec();
				AppRecord.apps.add(rec);
				
				rec.id = id;
				rec.item = item;
				rec.name = name;
				rec.method = function;
				rec.appstore = appstore;
			} else {
				Bukkit.getLogger().info("There is already a application registered with this id '"+ id +"'!");
				Bukkit.getLogger().info("Do you think this is a bug?");
				Bukkit.getLogger().info("Report this on our spigot or bukkit page!");
			}
		}else{
			Bukkit.getLogger().info("ID can't be under 0!");
			Bukkit.getLogger().info("Do you think this is a bug?");
			Bukkit.getLogger().info("Report this on our spigot or bukkit page!");
		}
	}
	
	/**
	 * Only ids already registered through registerNewApplication, and not yet default, are
	 * appended, so this must run after that id's registration.
	 */
	public static void registerDefaultApplication(int id){
		if(isApplicationRegistered(id)){
			if(!isDefaultApplicationAlreadyRegistered(id)){
				arguments.defaultApplications.add(id);
			} else{
				Bukkit.getLogger().info("The application with the id '"+ id +"' is already registered as default!");
			}
		} else{
			Bukkit.getLogger().info("There isn't a application with the id '"+ id +"' registered!");
		}
	}
	
	//true == already registered
		private static boolean isApplicationAlreadyRegistered(int id) {
			for (AppRecord.appRec apps : AppRecord.apps) {
				if (apps.id == id) {
					return true;
				}
			}
			return false;
		}
		
		//true == registerd
		private static boolean isApplicationRegistered(int id) {
			for (AppRecord.appRec apps : AppRecord.apps) {
				if (apps.id == id) {
					return true;
				}
			}
			return false;
		}

		//true == already registered
		private static boolean isDefaultApplicationAlreadyRegistered(int id) {
			for (int apps : arguments.defaultApplications) {
				if (apps == id) {
					return true;
				}
			}
			return false;
		}
		
		
		/**
		 * Linear scan returning the first record with this id, or null when none matches.
		 */
		public static AppRecord.appRec getApplicationByID(int id) {
			for (AppRecord.appRec apps : AppRecord.apps) {
				if (apps.id == id) {
					return apps;
				}
			}
			return null;
		}
		
		/**
		 * A null user is sent to the login screen. Otherwise a 54-slot desktop is built with a
		 * navigation bar in the slots its operating system chooses and the user's installed apps
		 * filling the remaining slots.
		 */
		public static void OpenDesktop(Player player, ComputerRecord.computerRec computer, ComputerRecord.userRec user) {
			if(user == null){
				OpenLogin(player, computer);
			}else {
				if(user.OS == null){
					player.sendMessage(ChatColor.RED+"There isn't a OperatingSystem installed!");
					return;
				}
				
				Inventory inv = Bukkit.createInventory(null, 9*6, ChatColor.YELLOW + "Desktop");
				
				ArrayList<Integer> Navigation = new ArrayList<Integer>();
				if(user.OS.navigationLoc == NavigationLocation.up || user.OS.navigationLoc == NavigationLocation.down){
					// For a down bar, extra is 54 - 9 = 45, so the bar occupies slots 45 to 53;
					// for an up bar it occupies slots 0 to 8.
					int extra = (user.OS.navigationLoc == NavigationLocation.down)? inv.getSize()-9 : 0;
					
					Navigation.add(0 +extra);
					Navigation.add(1 +extra);
					Navigation.add(2 +extra);
					Navigation.add(3 +extra);
					Navigation.add(4 +extra);
					Navigation.add(5 +extra);
					Navigation.add(6 +extra);
					Navigation.add(7 +extra);
					Navigation.add(8 +extra);
				}else{
					// Side bars take one slot per row: 0, 9, … 45 on the left, or 8, 17, … 53 when
					// 8 is added for the right side.
					int extra = (user.OS.navigationLoc == NavigationLocation.right)? 8 : 0;
					
					Navigation.add(0 +extra);
					Navigation.add(9 +extra);
					Navigation.add(18 +extra);
					Navigation.add(27 +extra);
					Navigation.add(36 +extra);
					Navigation.add(45 +extra);
				}
				
				// installed indexes user.installedApps while slots are walked in order, skipping
				// bar slots. An id with no registered app still uses up its slot, leaving it
				// empty. Apps beyond the free slots (45 with a down bar) are not shown.
				int installed = 0;
				for(int a = 0; a < inv.getSize(); a++){
					if(installed >= user.installedApps.size()){
						break;
					}
					
					if(!Navigation.contains(a)){
						AppRecord.appRec apps = getApplicationByID(user.installedApps.get(installed));
						if(apps == null){
							installed ++;
							continue;
						}
						
						ItemStack item = AppToVenster(apps);
						
						inv.setItem(a, item);
						
						installed ++;
					}
				}
				
				// Entry b of the operating system's navigation goes into the b-th bar slot.
				// AppToVenster uses the record directly, so every navigation id must be
				// registered.
				for(int b = 0; b < user.OS.navigation.size(); b++){					
						inv.setItem(Navigation.get(b), AppToVenster(getApplicationByID(user.OS.navigation.get(b))));
				}
				
				player.openInventory(inv);
			}
		}
		
		/**
		 * Builds a 27-slot login window. With no users, a single Add new User head goes in slot
		 * 13, the centre of the middle row. Otherwise one head per user is added, green when the
		 * stored password is the text "null" and red otherwise.
		 */
		public static void OpenLogin(Player player, ComputerRecord.computerRec computer) {
			Inventory inv = Bukkit.createInventory(null, 9*3, ChatColor.YELLOW + "Login");

			if (computer.users.isEmpty()) {
				//add user
				ItemStack item = arguments.getHead("Plus");
				
				ItemMeta meta = item.getItemMeta();
				
				meta.setDisplayName(ChatColor.GRAY + "Add new User");
				
				item.setItemMeta(meta);
				
				inv.setItem(4+9, item);
				//end add new user
			}else {
				for (int a = 0; a < inv.getSize() && a < computer.users.size(); a++) {
					ComputerRecord.userRec user = computer.users.get(a);
					
					ItemStack item = arguments.getHead("User");

					ItemMeta meta = item.getItemMeta();

					meta.setDisplayName(((user.password.equals("null")) ? ChatColor.GREEN : ChatColor.RED) + user.user);

					item.setItemMeta(meta);

					inv.addItem(item);
				}
			}
			
			player.openInventory(inv);
		}
		
		
		/**
		 * Returns the app's own stored ItemStack, not a copy, after setting its amount to 1 and
		 * its name. It also drops lore lines that read installed or not-installed when
		 * colour-stripped and lowercased, so AppStore tags do not appear on the desktop.
		 */
		public static ItemStack AppToVenster(AppRecord.appRec apps){
			ItemStack item = apps.item;
			ItemMeta itemMeta = item.getItemMeta();
			
			item.setAmount(1);
			itemMeta.setDisplayName(apps.name);
			
			//Installed/Not-installed
			if(itemMeta.getLore() != null && !itemMeta.getLore().isEmpty()){
				List<String> lore = itemMeta.getLore();
				for(int a = 0; a < lore.size(); a++){
					if(ChatColor.stripColor(lore.get(a)).toLowerCase().equals("installed") || ChatColor.stripColor(lore.get(a)).toLowerCase().equals("not-installed")){
						lore.remove(a);
					}
				}
				itemMeta.setLore(lore);
			}			
			//end of installed/not-installed
			
			item.setItemMeta(itemMeta);
			
			return item;
		}
		
		/**
		 * Compares the colour-stripped stored name to name exactly and case-sensitively, so
		 * callers pass plain text; returns the first match or null.
		 */
		public static AppRecord.appRec getAppRecordFromName(String name){
			for(AppRecord.appRec apps : AppRecord.apps){
				if(ChatColor.stripColor(apps.name).equals(name)){
					return apps;
				}
			}
			
			return null;
		}
		
		/**
		 * Does nothing when the user is not found on this computer; otherwise it removes entries
		 * equal to app.id from that user's list.
		 */
		public static void removeApp(AppRecord.appRec app, ComputerRecord.computerRec computer, String user){
			 ComputerRecord.userRec u = ComputerFunctions.getUserRecordFromComputer(computer, user);
			 
			 if(u == null) return;
			 
			 for(int a = 0; a < u.installedApps.size(); a++){
				 int apps = u.installedApps.get(a);
				 
				 if(apps == app.id){
					u.installedApps.remove(a);
				 }
			 }
		}

		/**
		 * Returns false for an unknown user, so a missing user reads as Not-Installed.
		 */
		public static boolean isAppInstalled(AppRecord.appRec app, ComputerRecord.computerRec computer, String user) {
			 ComputerRecord.userRec u = ComputerFunctions.getUserRecordFromComputer(computer, user);
			 
			 if(u == null) return false;
			 
			 for(int apps : u.installedApps){
				 if(apps == app.id){
					 return true;
				 }
			 }
			 
			return false;
		}
}
