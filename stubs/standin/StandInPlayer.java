// Stand-in Minecraft server that runs the plugin without a real one: see README.md.
package standin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer extends StandInEntity implements Player {
	boolean sneaking;
	public Inventory open;
	private final StandInInventory inventory = new StandInInventory(36, "Inventory");

	StandInPlayer(Location location) {
		super("Steve", location);
	}

	/**
	 * Unlike Bukkit, this throws ClassCastException for any Inventory other than StandInInventory,
	 * and always returns null instead of an InventoryView.
	 */
	public InventoryView openInventory(Inventory inventory) {
		if (!Bukkit.isPrimaryThread()) {
			throw new IllegalStateException("InventoryOpenEvent cannot be triggered asynchronously from another thread.");
		}
		open = inventory;
		((StandInInventory) inventory).print("[opened]");
		return null;
	}

	public void closeInventory() {
		if (open != null) {
			Server.print("[closed] " + open.getName());
		}
		open = null;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void updateInventory() {
		if (open != null) {
			((StandInInventory) open).print("[updated]");
		}
	}

	public boolean isSneaking() {
		return sneaking;
	}
}
