/*
 * Keeps static shared state (the plugins/Computer/computers.yml file, its YAML configuration and a
 * list of integers) and makes player-head items: createSkull builds a named head with a texture,
 * and getHead copies one found by name in Heads.
 */
package me.computer.library;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class arguments {
	public static File Computer = new File("plugins", "Computer");
	public static File ComputerFile = new File(Computer, "computers.yml");
	public static FileConfiguration ComputerConfig = new YamlConfiguration();
	
	public static ArrayList<Integer> defaultApplications = new ArrayList<Integer>();
	
	public static ItemStack getHead(String name) {
		for(Heads head : Heads.values()) {
			if(head.getName().equals(name)) {
				// Returns a copy so callers can't alter the shared head; an unknown name falls
				// through to null.
				return head.getItemStack().clone();
			}
		}
		return null;
	}
	
	public static ItemStack createSkull(String texture, String id, String skullname) {
		// Durability 3 makes this a player head.
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', skullname));
		
		GameProfile profile = new GameProfile(UUID.randomUUID(), id);
		profile.getProperties().put("textures", new Property("textures", texture));
		try {
			// The GameProfile that carries the texture goes into SkullMeta's private profile field
			// by reflection; if that fails, the item comes back without the texture.
			Field profileField = meta.getClass().getDeclaredField("profile");
			profileField.setAccessible(true);
			profileField.set(meta, profile);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		item.setItemMeta(meta);
		return item;
	}
}
