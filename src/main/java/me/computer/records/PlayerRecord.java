/*
 * Static list of player entries pairing a player with a last clicked computer.
 */
package me.computer.records;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class PlayerRecord {
	public static ArrayList<playerRec> playerList = new ArrayList<playerRec>();
	public static class playerRec{
		public Player player;
		public ComputerRecord.computerRec lastClickedComputer;
		/**
		 * Holds any Object, so readers must cast.
		 */
		public ArrayList<Object> list = new ArrayList<Object>();
	}
}
