// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {
	Location getLocation();

	Material getType();

	void setType(Material type);
}
