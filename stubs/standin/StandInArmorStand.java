// Stand-in Minecraft server that runs the plugin without a real one: see README.md.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class StandInArmorStand extends StandInEntity implements ArmorStand {
	StandInArmorStand(Location location) {
		super("ArmorStand", location);
	}

	public void setCollidable(boolean collidable) {
	}

	public void setVisible(boolean visible) {
	}

	public void setHelmet(ItemStack item) {
	}

	public void setHeadPose(EulerAngle pose) {
	}
}
