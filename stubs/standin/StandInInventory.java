// Stand-in Minecraft server that runs the plugin without a real one: see README.md.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class StandInInventory implements PlayerInventory {
	private final String title;
	private final ItemStack[] items;

	public StandInInventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null ? null : item.clone();
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < add.length; i++) {
			// Each item takes the first empty slot whole; Bukkit first tops up matching partial
			// stacks and splits items by maximum stack size.
			int slot = Arrays.asList(items).indexOf(null);
			if (slot < 0) {
				left.put(i, add[i]);
			} else {
				setItem(slot, add[i]);
			}
		}
		return left;
	}

	void print(String what) {
		Server.print(what + " " + title + " (" + items.length + " slots)");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				ItemMeta meta = items[i].getItemMeta();
				String shown = items[i].hasItemMeta() ? " " + meta.getDisplayName() + (meta.getLore() == null ? "" : " " + meta.getLore()) : "";
				Server.print("  " + i + ": " + items[i].getType() + ":" + items[i].getDurability() + shown);
			}
		}
	}
}
