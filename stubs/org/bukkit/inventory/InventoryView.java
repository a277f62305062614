// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.inventory;

public abstract class InventoryView {
}
