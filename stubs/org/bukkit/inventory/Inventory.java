// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	String getName();

	int getSize();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
