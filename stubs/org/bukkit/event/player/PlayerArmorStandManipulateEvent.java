// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.event.player;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Reports no items or equipment slot, unlike Bukkit's event, which does.
 */
public class PlayerArmorStandManipulateEvent extends Event implements Cancellable {
	private final Player player;
	private final ArmorStand rightClicked;
	private boolean cancelled;

	public PlayerArmorStandManipulateEvent(Player player, ArmorStand rightClicked) {
		this.player = player;
		this.rightClicked = rightClicked;
	}

	public Player getPlayer() {
		return player;
	}

	public ArmorStand getRightClicked() {
		return rightClicked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
