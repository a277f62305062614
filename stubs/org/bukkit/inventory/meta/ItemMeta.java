// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {
	String getDisplayName();

	void setDisplayName(String name);

	List<String> getLore();

	void setLore(List<String> lore);
}
