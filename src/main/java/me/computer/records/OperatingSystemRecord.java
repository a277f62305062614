/*
 * Static list of operating systems, each with a name, navigation location and two id lists.
 */
package me.computer.records;

import java.util.ArrayList;

import me.computer.library.NavigationLocation;

public class OperatingSystemRecord {
	public static ArrayList<operatingSystemRec> operatingSystemList = new ArrayList<operatingSystemRec>();
	public static class operatingSystemRec{
		public String name;
		/**
		 * Not initialized, so null until assigned.
		 */
		public ArrayList<Integer> navigation;
		public ArrayList<Integer> defaultApplications;
		public NavigationLocation navigationLoc;
	}
}
