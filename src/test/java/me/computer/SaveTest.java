/*
 * Checks saving when the server stops, and that the plugin folder is removed once no computer is
 * left. The file is read back with YamlConfiguration and compared key by key with the built
 * computers.
 */
package me.computer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import me.computer.records.ComputerRecord;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

import standin.Server;

public class SaveTest extends PluginTest {
	@Test
	public void stopSavesEachComputerAndRemovesFileWhenNoneIsLeft() throws Exception {
		start(null);
		ComputerRecord.computerRec first = build(0);
		ComputerRecord.computerRec second = build(100);
		// A blank record is put first only while stopping; index 0 in the file must still be the
		// first built computer, so blank records are skipped and numbering counts saved ones.
		ComputerRecord.computerList.add(0, new ComputerRecord.computerRec());
		Server.stop();
		ComputerRecord.computerList.remove(0);

		FileConfiguration saved = new YamlConfiguration();
		saved.load(new File("plugins/Computer/computers.yml"));
		assertEquals(first.IPv4, saved.getString("computer.0.ipv4"));
		assertEquals(second.IPv4, saved.getString("computer.1.ipv4"));
		assertEquals("world", saved.getString("computer.1.location.world"));
		assertEquals(100.5, saved.getDouble("computer.1.location.x"), 0);
		assertEquals(62.53, saved.getDouble("computer.1.location.y"), 0);
		assertEquals(0.5, saved.getDouble("computer.1.location.z"), 0);
		assertEquals(180, saved.getDouble("computer.1.location.yaw"), 0);

		// Each hit plus slot 3 deletes the computer nearest the player, so after both deletions
		// the next stop must leave no plugins/Computer folder.
		act("tp 0 64 0", "hit", "click 3", "tp 100 64 0", "hit", "click 3");
		Server.stop();
		assertFalse(new File("plugins/Computer").exists());
	}
}
