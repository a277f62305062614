// Stand-in Minecraft server that runs the plugin without a real one: see README.md.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.meta.SkullMeta;

public class StandInItemMeta implements SkullMeta, Cloneable {
	private String displayName;
	private List<String> lore;
	// the skull's owner, which arguments.createSkull sets by reflection
	private Object profile;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	/**
	 * Shares the lore list; Bukkit's clone copies it.
	 */
	@Override
	public StandInItemMeta clone() {
		try {
			return (StandInItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
