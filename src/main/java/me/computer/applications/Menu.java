/*
 * Entry point of the Menu application, registered with id 1; it currently does nothing.
 */
package me.computer.applications;

import org.bukkit.entity.Player;

public class Menu {
	public static void openMenu(Player player){
		//nothing atm
	}
}
