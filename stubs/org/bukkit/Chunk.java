// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit;

import org.bukkit.entity.Entity;

public interface Chunk {
	boolean isLoaded();

	boolean load();

	Entity[] getEntities();
}
