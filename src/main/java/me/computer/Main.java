/*
 * Bukkit plugin entry point that wires up the computer system: on enable it attaches the event
 * handler and the "computer" command, registers the built-in applications and the Minesoft
 * operating system, then loads stored computers; on disable it saves them. The order of
 * registration matters because the operating system receives arguments.defaultApplications, which
 * registerDefaultApplication(0) has just filled.
 */
package me.computer;

import java.util.ArrayList;

import me.computer.applications.AppStore;
import me.computer.applications.Menu;
import me.computer.commands.computer;
import me.computer.functions.ApplicationFunctions;
import me.computer.functions.OperatingSystemFunctions;
import me.computer.library.EventsHandler;
import me.computer.library.NavigationLocation;
import me.computer.library.arguments;
import me.computer.library.load;
import me.computer.library.save;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	load load = new load();
	save save = new save();
	
	public void onEnable(){
		//custom events
		new EventsHandler(this);
		
		//commands
		getCommand("computer").setExecutor(new computer(this));
		
		// Any failure here, such as getMethod not finding a method, skips every later registration
		// in this block, but loadComputers below still runs.
		try {
			//default functions
			ApplicationFunctions.registerNewApplication(new ItemStack(Material.ENDER_CHEST), ChatColor.GRAY+"AppStore", AppStore.class.getMethod("openAppStore", Player.class), 0, false);
			ApplicationFunctions.registerDefaultApplication(0);
			
			ApplicationFunctions.registerNewApplication(arguments.getHead("Minesoft"), ChatColor.DARK_GREEN+"Menu", Menu.class.getMethod("openMenu", Player.class), 1, false);

			// Ids 2 and 3 are black glass panes with no method and no visible name, used as
			// filler.
			ApplicationFunctions.registerNewApplication(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15), ChatColor.GRAY+"", null, 2, false);
			ApplicationFunctions.registerNewApplication(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15), ChatColor.GRAY+"", null, 3, false);

			//Operatng systems
			ArrayList<Integer> navigation = new ArrayList<Integer>();
			// These are application ids, not slots: Menu (id 1) followed by eight filler panes (id
			// 2). The total of nine entries matches what a down bar requires.
			navigation.add(1);
			navigation.add(2);
			navigation.add(2);
			navigation.add(2);
			navigation.add(2);
			navigation.add(2);
			navigation.add(2);
			navigation.add(2);
			navigation.add(2);
			OperatingSystemFunctions.registerNewOperatingSystem(ChatColor.DARK_GREEN+"Minesoft", navigation, NavigationLocation.down, arguments.defaultApplications);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//loader
		load.loadComputers();
	}
	
	public void onDisable(){
		//saving
		save.saveComputers();
	}
}
