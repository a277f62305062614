// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
	Location getLocation();

	void remove();

	String getCustomName();

	void setCustomName(String name);

	void setGravity(boolean gravity);

	void setInvulnerable(boolean flag);

	void setSilent(boolean flag);
}
