// Stand-in for the Minecraft server's API (Bukkit 1.12.2): see README.md.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), DARK_GREEN('2'), YELLOW('e'), RED('c'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("(?i)\u00A7[0-9A-FK-OR]", "");
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Bukkit lowercases the code character; this stub keeps its case.
		return textToTranslate.replaceAll("(?i)\\Q" + altColorChar + "\\E([0-9A-FK-OR])", "\u00A7$1");
	}
}
