/*
 * Tests user accounts on computers built at separate x positions, on one server started before the
 * class. Registration goes through the login menu's slot 13 and then chat prompts. The tests cover
 * the replies to bad input, logging in with and without a password, and the desktop shown after
 * login.
 */
package me.computer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import me.computer.functions.ComputerFunctions;
import me.computer.records.ComputerRecord;

import org.bukkit.Material;
import org.junit.BeforeClass;
import org.junit.Test;

public class UserTest extends PluginTest {
	@BeforeClass
	public static void startServer() throws Exception {
		start(null);
	}

	@Test
	public void registeringMakesUserWithDefaultApplicationsAndMinesoft() throws Exception {
		ComputerRecord.computerRec computer = build(0);
		// Slot 13 starts registration; the next two chat lines are taken as username and password
		// instead of chat.
		assertTrue(act("rightclick", "click 13", "chat alice", "chat secret").contains("You created a new user account!"));
		ComputerRecord.userRec user = computer.users.get(0);
		assertEquals("alice", user.user);
		assertEquals("secret", user.password);
		// A new user gets only the default application id 0 and the Minesoft operating system.
		assertEquals(Arrays.asList(0), user.installedApps);
		assertEquals("\u00A72Minesoft", user.OS.name);
	}

	@Test
	public void registeringAnswersWrongInput() throws Exception {
		ComputerRecord.computerRec computer = build(100);
		// A name with a space is refused but the prompt stays, so "bob" is then accepted and the
		// same refusal follows for the password.
		assertTrue(act("rightclick", "click 13", "chat two words").contains("A username can only be 1 word!"));
		assertTrue(act("chat bob", "chat two words").contains("A password can only be 1 word!"));
		// "exit" ends registration, so the next line goes out as normal chat under Steve's name.
		assertTrue(act("chat exit", "chat hello").contains("<Steve> hello"));
		assertTrue(computer.users.isEmpty());

		act("rightclick", "click 13");
		// bob is created directly while registration is open, so typing bob must hit the
		// duplicate-name check.
		ComputerFunctions.createNewUser(computer, "bob", "null");
		assertTrue(act("chat bob").contains("There is already a account registed with that name on this computer!"));
		// At x 110 the player is 10 blocks from the computer at 100, which ends registration with
		// the distance message; the next line is plain chat again.
		assertTrue(act("tp 110 64 0", "chat carol").contains("You are to var away from your last click computer!"));
		assertTrue(act("chat hello").contains("<Steve> hello"));
		assertEquals(1, computer.users.size());
	}

	@Test
	public void userWithoutPasswordLogsInOnClickAndOtherOnlyWithPassword() throws Exception {
		ComputerRecord.computerRec open = build(200);
		// guest gets "null" as password; it is listed green, and one click unlocks the computer.
		act("rightclick", "click 13", "chat guest", "chat null", "rightclick");
		assertEquals("\u00A7aguest", name(0));
		act("click 0");
		assertEquals("\u00A7eDesktop", title());
		assertSame(open.users.get(0), open.unlocked);

		ComputerRecord.computerRec locked = build(300);
		act("rightclick", "click 13", "chat alice", "chat secret", "rightclick");
		// A user with a password is listed red; clicking asks for it in chat, a wrong one leaves
		// unlocked null and keeps the prompt for the right one.
		assertEquals("\u00A7calice", name(0));
		assertTrue(act("click 0", "chat wrong").contains("Password incorrect!"));
		assertNull(locked.unlocked);
		act("chat secret");
		assertEquals("\u00A7eDesktop", title());
		assertSame(locked.users.get(0), locked.unlocked);
	}

	@Test
	public void desktopShowsInstalledAppsAndMinesoftBar() throws Exception {
		ComputerRecord.computerRec computer = login(400);
		assertEquals("\u00A7eDesktop", title());
		// Installed apps fill from slot 0, the Minesoft Menu item sits in 45, and glass panes fill
		// 46 to 53.
		assertEquals("\u00A77AppStore", name(0));
		assertEquals("\u00A72Menu", name(45));
		for (int slot = 46; slot <= 53; slot++) {
			assertEquals(Material.STAINED_GLASS_PANE, slot(slot).getType());
		}
		act("click 0");
		assertEquals("\u00A7eAppStore", title());

		// Putting id 99 first moves the AppStore to slot 1 once rightclick reopens the desktop, so
		// slots follow installedApps in list order.
		computer.unlocked.installedApps.add(0, 99);
		act("rightclick");
		assertEquals("\u00A77AppStore", name(1));
	}
}
