// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	/**
	 * Filled from plugin.yml by Server; Bukkit has no such field.
	 */
	public final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
