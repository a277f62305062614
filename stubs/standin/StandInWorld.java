// Stand-in Minecraft server that runs the plugin without a real one: see README.md.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class StandInWorld implements World {
	public final List<ArmorStand> entities = new ArrayList<ArmorStand>();

	public String getName() {
		return "world";
	}

	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		// Every class spawns an armor stand here, where Bukkit spawns the requested type; other
		// types fail in clazz.cast.
		ArmorStand stand = new StandInArmorStand(location);
		entities.add(stand);
		return clazz.cast(stand);
	}

	public Chunk getChunkAt(Location location) {
		int x = chunk(location.getX()), z = chunk(location.getZ());
		return new Chunk() {
			public boolean isLoaded() {
				return true;
			}

			public boolean load() {
				return true;
			}

			public Entity[] getEntities() {
				List<Entity> inside = new ArrayList<Entity>();
				for (ArmorStand stand : entities) {
					if (chunk(stand.getLocation().getX()) == x && chunk(stand.getLocation().getZ()) == z) {
						inside.add(stand);
					}
				}
				return inside.toArray(new Entity[0]);
			}
		};
	}

	private static int chunk(double coordinate) {
		return (int) Math.floor(coordinate) >> 4;
	}
}
