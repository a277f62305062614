// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import standin.Server;
import standin.StandInInventory;

public final class Bukkit {
	private static final Logger logger = Logger.getLogger("Minecraft");

	public static Logger getLogger() {
		return logger;
	}

	public static World getWorld(String name) {
		return Server.world.getName().equals(name) ? Server.world : null;
	}

	/**
	 * The owner is ignored, so the inventory keeps no holder, unlike in Bukkit.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(size, title);
	}

	public static Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
		return new StandInInventory(type.getDefaultSize(), title);
	}

	public static PluginManager getPluginManager() {
		return Server.pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return Server.pluginManager;
	}

	public static boolean isPrimaryThread() {
		return Thread.currentThread() == Server.primary;
	}
}
