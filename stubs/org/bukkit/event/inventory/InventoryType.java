// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.event.inventory;

public enum InventoryType {
	HOPPER(5);

	private final int size;

	InventoryType(int size) {
		this.size = size;
	}

	public int getDefaultSize() {
		return size;
	}
}
