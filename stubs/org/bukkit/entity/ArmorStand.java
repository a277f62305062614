// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public interface ArmorStand extends Entity {
	void setCollidable(boolean collidable);

	void setVisible(boolean visible);

	void setHelmet(ItemStack item);

	void setHeadPose(EulerAngle pose);
}
