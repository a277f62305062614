// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit.scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	<T> Future<T> callSyncMethod(Plugin plugin, Callable<T> task);
}
