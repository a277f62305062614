/*
 * Keeps one static list of app entries shared across the program.
 */
package me.computer.records;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.inventory.ItemStack;

public class AppRecord {
	public static ArrayList<appRec> apps = new ArrayList<appRec>();
	public static class appRec{
		public String name;
		public boolean appstore;
		public int id;
		public ItemStack item;
		/**
		 * Reflected method for the app; null until assigned.
		 */
		public Method method;
	}
}
