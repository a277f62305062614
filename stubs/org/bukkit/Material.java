// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit;

public enum Material {
	AIR, ENDER_CHEST, NETHER_BRICK_STAIRS, SKULL_ITEM, STAINED_GLASS_PANE, WOOL
}
