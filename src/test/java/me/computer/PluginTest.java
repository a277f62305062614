package me.computer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import me.computer.records.ComputerRecord;

import org.bukkit.inventory.ItemStack;

import standin.Server;

// Starts the plugin as the stand-in server does and acts as its player, Steve.
public abstract class PluginTest {
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();

	protected static void start(String computersYml) throws Exception {
		File file = new File("plugins/Computer/computers.yml");
		// Deleting first means a null argument starts with no saved computers at all.
		file.delete();
		if (computersYml != null) {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), computersYml.getBytes("UTF-8"));
		}
		// Output is redirected before the server starts, so startup and logger messages also land
		// in the buffer.
		System.setOut(new PrintStream(output, true, "UTF-8"));
		Server.start();
	}

	protected static String printed() throws Exception {
		String text = output.toString("UTF-8");
		output.reset();
		return text;
	}

	protected static String act(String... lines) throws Exception {
		// Empties the buffer first so the returned text belongs to these lines only.
		printed();
		for (String line : lines) {
			Server.command(line);
		}
		return printed();
	}

	protected static ComputerRecord.computerRec build(int x) throws Exception {
		act("tp " + x + " 64 0", "sneak true", "place NETHER_BRICK_STAIRS " + x + " 64 0", "sneak false");
		// Relies on the new computer being appended at the end of computerList.
		return ComputerRecord.computerList.get(ComputerRecord.computerList.size() - 1);
	}

	// builds a computer, registers a user without password on it and logs in
	protected static ComputerRecord.computerRec login(int x) throws Exception {
		ComputerRecord.computerRec computer = build(x);
		// The chats answer the name and password prompts; the second rightclick reopens the login
		// so the new user is in slot 0.
		act("rightclick", "click 13", "chat user" + x, "chat null", "rightclick", "click 0");
		return computer;
	}

	protected static String title() {
		// Null when no inventory is open, for example after the delete prompt is closed.
		return Server.player.open == null ? null : Server.player.open.getName();
	}

	protected static ItemStack slot(int slot) {
		// Unlike title, this fails with a NullPointerException when no inventory is open.
		return Server.player.open.getItem(slot);
	}

	protected static String name(int slot) {
		return slot(slot) == null ? null : slot(slot).getItemMeta().getDisplayName();
	}
}
