package me.computer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import me.computer.records.ComputerRecord;

import org.bukkit.Location;
import org.bukkit.Material;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.Server;

public class ComputerTest extends PluginTest {
	@BeforeClass
	public static void startServer() throws Exception {
		start(null);
	}

	@Test
	public void sneakPlacingNetherBrickStairsBuildsComputer() throws Exception {
		int before = ComputerRecord.computerList.size();
		// The stairs are placed before sneaking starts and the wool while sneaking, so neither
		// placement may add a computer.
		act("tp 0 64 0", "place NETHER_BRICK_STAIRS 0 64 0", "sneak true", "place WOOL 1 64 0", "sneak false");
		assertEquals(before, ComputerRecord.computerList.size());

		// build teleports to x 2, sneaks, then places the stairs at 2 64 0.
		ComputerRecord.computerRec computer = build(2);
		assertEquals(before + 1, ComputerRecord.computerList.size());
		// The expected position is the block's x and z plus 0.5, y 62.53 and yaw 180; for block x
		// 2 that gives 2.5, 62.53, 0.5.
		assertEquals(new Location(Server.world, 2.5, 62.53, 0.5, 180, 0), computer.loc);
		assertEquals("PC", computer.armorstand.getCustomName());
		assertTrue(Server.world.entities.contains(computer.armorstand));
		// Only the shape of four dot-separated number groups is checked, and the address itself is
		// the failure message.
		assertTrue(computer.IPv4, computer.IPv4.matches("\\d+\\.\\d+\\.\\d+\\.\\d+"));
	}

	@Test
	public void rightClickingNewComputerShowsLogin() throws Exception {
		build(100);
		act("rightclick");
		assertEquals("\u00A7eLogin", title());
		assertEquals("\u00A77Add new User", name(13));
	}

	@Test
	public void hittingComputerAsksToDeleteIt() throws Exception {
		ComputerRecord.computerRec computer = build(200);
		// hit opens the delete prompt; slot 1 closes it and keeps the computer, while slot 3
		// removes both the record and its armor stand.
		act("hit");
		assertEquals("\u00A7cDelete Computer", title());
		act("click 1");
		assertNull(title());
		assertTrue(ComputerRecord.computerList.contains(computer));

		act("hit", "click 3");
		assertFalse(ComputerRecord.computerList.contains(computer));
		assertFalse(Server.world.entities.contains(computer.armorstand));
	}

	@Test
	public void computerCommandGivesNetherBrickStairs() throws Exception {
		// act returns everything the command printed, so the sneak hint can be searched in it.
		assertTrue(act("/computer").contains("Sneak while you place the nether brick stairs"));
		// The stairs are expected in the first slot of the player's inventory.
		assertEquals(Material.NETHER_BRICK_STAIRS, Server.player.getInventory().getItem(0).getType());
	}
}
