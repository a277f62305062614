// Stand-in Minecraft server that runs the plugin without a real one: see README.md.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public abstract class StandInEntity implements Entity {
	private final String name;
	Location location;
	private String customName;

	StandInEntity(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		Server.print("[message] " + message);
	}

	public Location getLocation() {
		return location;
	}

	public void remove() {
		Server.world.entities.remove(this);
		Server.print("[removed] " + this);
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	/**
	 * These three setters ignore their flag, where a Bukkit server applies it.
	 */
	public void setGravity(boolean gravity) {
	}

	public void setInvulnerable(boolean flag) {
	}

	public void setSilent(boolean flag) {
	}

	@Override
	public String toString() {
		return name + " " + customName + " at " + location;
	}
}
