// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity {
	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	PlayerInventory getInventory();
}
