// Stand-in Minecraft server that runs the plugin without a real one: see README.md.
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;

public class StandInBlock implements Block {
	private final Location location;
	private Material type;

	StandInBlock(Location location, Material type) {
		this.location = location;
		this.type = type;
	}

	public Location getLocation() {
		return location;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Sets the field only; no physics.
	 */
	public void setType(Material type) {
		this.type = type;
	}
}
