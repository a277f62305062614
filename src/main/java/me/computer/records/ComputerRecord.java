/*
 * Static registry of computers, each with its location, armor stand, address and users; a user
 * links to an operating system and installed app ids.
 */
package me.computer.records;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;

public class ComputerRecord {
	public static ArrayList<computerRec> computerList = new ArrayList<computerRec>();
	public static class computerRec{
		public Location loc;
		public ArmorStand armorstand;
		public String IPv4;
		public ArrayList<userRec> users = new ArrayList<userRec>();
		/**
		 * Null until assigned; holds a user record.
		 */
		public userRec unlocked;
	}
	public static class installedAppRec{
		public int id;
		public String name;
	}
	public static class userRec{
		public String user;
		public String password;
		public OperatingSystemRecord.operatingSystemRec OS;
		/**
		 * Holds ids as Integer, so remove(int) and remove(Object) behave differently.
		 */
		public ArrayList<Integer> installedApps = new ArrayList<Integer>();
	}
}
