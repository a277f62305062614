/*
 * Registry of operating systems in OperatingSystemRecord.operatingSystemList, matched by name with
 * colour codes and case ignored. A system is only stored when its navigation list fits its bar
 * position.
 */
package me.computer.functions;

import java.util.ArrayList;

import me.computer.library.NavigationLocation;
import me.computer.records.OperatingSystemRecord;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class OperatingSystemFunctions {
	/**
	 * Needs 6 entries for left or right and 9 for up or down; Main's Minesoft, with a down bar and
	 * 9 entries, passes. A null position fails both tests and is rejected. The navigation and
	 * default lists are stored by reference.
	 */
	public static void registerNewOperatingSystem(String name, ArrayList<Integer> navigation, NavigationLocation navigationLoc, ArrayList<Integer> defaultApplications) {
		if(!isOperatingSystemAlreadyRegistered(name)){
			if(!((navigationLoc == NavigationLocation.left || navigationLoc == NavigationLocation.right) && navigation.size() == 6) && !((navigationLoc == NavigationLocation.up || navigationLoc == NavigationLocation.down) && navigation.size() == 9)){
				Bukkit.getLogger().info("Your navigation size of operatingSystem '"+ ChatColor.stripColor(name) + " 'isn't correct size!");
				Bukkit.getLogger().info("Navigation sizes for "+((navigationLoc == NavigationLocation.left || navigationLoc == NavigationLocation.right)? "left & right are 6" : "up & down are 9")+" max your size is '"+ navigation.size() + "'!");
				Bukkit.getLogger().info("Do you think this is a bug?");
				Bukkit.getLogger().info("Report this on our spigot or bukkit page!");
			} else{
				OperatingSystemRecord.operatingSystemRec os = new OperatingSystemRecord.operatingSystemRec();
				OperatingSystemRecord.operatingSystemList.add(os);
				
				os.name = name;
				os.navigation = navigation;
				os.navigationLoc = navigationLoc;
				os.defaultApplications = defaultApplications;
			}
		}else{
			Bukkit.getLogger().info("There is already a operatingsystem registered with the name '"+ ChatColor.stripColor(name) + "'!");
			Bukkit.getLogger().info("Do you think this is a bug?");
			Bukkit.getLogger().info("Report this on our spigot or bukkit page!");
		}
	}
	
	//true == already exist
		private static boolean isOperatingSystemAlreadyRegistered(String name) {
			for (OperatingSystemRecord.operatingSystemRec rec : OperatingSystemRecord.operatingSystemList) {
				if (ChatColor.stripColor(rec.name).equalsIgnoreCase(ChatColor.stripColor(name))) {
					return true;
				}
			}
			return false;
		}
	
		/**
		 * Returns the first system whose stripped name equals the given one ignoring case, or
		 * null.
		 */
		public static OperatingSystemRecord.operatingSystemRec getOperatingSystemFromName(String name) {
			for (OperatingSystemRecord.operatingSystemRec OS : OperatingSystemRecord.operatingSystemList) {
				if (ChatColor.stripColor(OS.name).equalsIgnoreCase(ChatColor.stripColor(name))) {
					return OS;
				}
			}
			return null;
		}
}
