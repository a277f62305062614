// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.entity;

public interface Player extends HumanEntity {
	void updateInventory();

	boolean isSneaking();
}
