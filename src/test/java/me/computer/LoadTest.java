/*
 * Starts the server from a computers.yml with two entries and expects only the one in world
 * 'world' to come back. It must keep its saved IP address and location and spawn one armor stand
 * there. The 'nether' entry is dropped, because the stub's Bukkit.getWorld knows only the world
 * named 'world'.
 */
package me.computer;

import static org.junit.Assert.assertEquals;

import me.computer.records.ComputerRecord;

import org.bukkit.Location;
import org.junit.Test;

import standin.Server;

public class LoadTest extends PluginTest {
	@Test
	public void startBringsBackComputersOfKnownWorldsOnly() throws Exception {
		start("computer:\n"
				+ "  0: {ipv4: 5.6.7.8, location: {world: nether, x: 9.5, y: 62.53, z: 0.5, yaw: 0.0, pitch: 0.0}}\n"
				+ "  1: {ipv4: 1.2.3.4, location: {world: world, x: 5.5, y: 62.53, z: 0.5, yaw: 180.0, pitch: 0.0}}\n");
		Location saved = new Location(Server.world, 5.5, 62.53, 0.5, 180, 0);
		assertEquals(1, ComputerRecord.computerList.size());
		assertEquals("1.2.3.4", ComputerRecord.computerList.get(0).IPv4);
		assertEquals(saved, ComputerRecord.computerList.get(0).loc);
		assertEquals(1, Server.world.entities.size());
		assertEquals(saved, Server.world.entities.get(0).getLocation());
	}
}
