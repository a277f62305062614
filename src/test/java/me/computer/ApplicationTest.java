package me.computer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import me.computer.applications.Menu;
import me.computer.functions.ApplicationFunctions;
import me.computer.functions.OperatingSystemFunctions;
import me.computer.library.NavigationLocation;
import me.computer.library.arguments;
import me.computer.records.AppRecord;
import me.computer.records.ComputerRecord;
import me.computer.records.OperatingSystemRecord;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class ApplicationTest extends PluginTest {
	@BeforeClass
	public static void startServer() throws Exception {
		start(null);
	}

	@Test
	public void appStoreInstallsAndRemovesAppOfAnotherPlugin() throws Exception {
		// Registers id 10 with a wool icon and Menu.openMenu as its method; the green colour code
		// stays in the name, so it reads back as the green code followed by Notes.
		ApplicationFunctions.registerNewApplication(new ItemStack(Material.WOOL), ChatColor.GREEN + "Notes", Menu.class.getMethod("openMenu", Player.class), 10, true);
		ComputerRecord.userRec user = login(0).unlocked;
		// login leaves the Desktop open; slot 0 there opens the store, which is expected to list
		// Notes in its slot 0 as not installed.
		act("click 0");
		assertEquals("\u00A7aNotes", name(0));
		assertEquals(Arrays.asList("\u00A7cNot-Installed"), slot(0).getItemMeta().getLore());

		// Clicking the listed app installs it, so the lore flips and id 10 must appear in the
		// logged-in user's installedApps.
		act("click 0");
		assertEquals(Arrays.asList("\u00A7aInstalled"), slot(0).getItemMeta().getLore());
		assertTrue(user.installedApps.contains(10));
		// Slot 45 of the store leads back to the Desktop, where the newly installed app follows
		// the AppStore in slot 1.
		act("click 45");
		assertEquals("\u00A7eDesktop", title());
		assertEquals("\u00A7aNotes", name(1));

		// The first click reopens the store from the desktop, and the second click on the
		// installed app uninstalls it.
		act("click 0", "click 0");
		assertEquals(Arrays.asList("\u00A7cNot-Installed"), slot(0).getItemMeta().getLore());
		assertFalse(user.installedApps.contains(10));
		act("click 45");
		// With the app removed, desktop slot 1 is empty, so name returns null.
		assertNull(name(1));
	}

	@Test
	public void registrationRefusesBadIdsAndOperatingSystems() throws Exception {
		// The app count is taken before the bad calls, so the check at the end shows none of them
		// added an entry.
		int apps = AppRecord.apps.size();
		// Discards earlier output so the log below holds only what these registrations print.
		printed();
		ApplicationFunctions.registerNewApplication(new ItemStack(Material.WOOL), "Bad", null, -1, true);
		ApplicationFunctions.registerNewApplication(new ItemStack(Material.WOOL), "Taken", null, 0, true);
		ApplicationFunctions.registerDefaultApplication(99);
		// Nine entries of 2, used as both lists; the test expects this size to be refused for a
		// left navigation.
		ArrayList<Integer> nine = new ArrayList<Integer>(Collections.nCopies(9, 2));
		OperatingSystemFunctions.registerNewOperatingSystem("Sidebar", nine, NavigationLocation.left, nine);
		// The red colour code does not make the name new: the expected message quotes plain
		// 'minesoft'.
		OperatingSystemFunctions.registerNewOperatingSystem(ChatColor.RED + "minesoft", nine, NavigationLocation.down, nine);
		String log = printed();

		assertTrue(log.contains("ID can't be under 0!"));
		assertTrue(log.contains("There is already a application registered with this id '0'!"));
		assertTrue(log.contains("There isn't a application with the id '99' registered!"));
		assertTrue(log.contains("Your navigation size of operatingSystem 'Sidebar 'isn't correct size!"));
		assertTrue(log.contains("There is already a operatingsystem registered with the name 'minesoft'!"));
		// After the refusals the app count must be unchanged, id 0 must still be the AppStore,
		// only id 0 must be a default, and one operating system must exist.
		assertEquals(apps, AppRecord.apps.size());
		assertEquals("\u00A77AppStore", ApplicationFunctions.getApplicationByID(0).name);
		assertEquals(Arrays.asList(0), arguments.defaultApplications);
		assertEquals(1, OperatingSystemRecord.operatingSystemList.size());
	}
}
