/*
 * Per-player state in PlayerRecord.playerList, created on first lookup, recording which computer
 * each player last clicked.
 */
package me.computer.functions;

import java.util.ArrayList;

import me.computer.records.PlayerRecord;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerFunctions {
	/**
	 * Records are matched by player name, so a player keeps the same record across Player objects.
	 * A new record starts with a list holding true.
	 */
	public static PlayerRecord.playerRec getPlayerRecord(Player player){
		for(PlayerRecord.playerRec rec : PlayerRecord.playerList){
			if(rec.player.getName().equals(player.getName())){
				return rec;
			}
		}
		
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(true);
		
		PlayerRecord.playerRec rec = new PlayerRecord.playerRec();
		PlayerRecord.playerList.add(rec);
		
		rec.player = player;
		rec.list = list;
		
		return rec;
	}

	/**
	 * Returns null when no computer has been recorded for the player.
	 */
	public static Location getLastClickedComputerLocation(Player player) {
		PlayerRecord.playerRec rec = getPlayerRecord(player);
		
		if(rec.lastClickedComputer != null){
			return rec.lastClickedComputer.loc;
		}
		
		return null;
	}

	public static void setLastClickedComputerLocation(Player player, Location loc) {
		PlayerRecord.playerRec rec = getPlayerRecord(player);
		
		// Stores null when loc is not a registered computer.
		rec.lastClickedComputer = ComputerFunctions.getComputerRecordFromLocation(loc);
		
	}
}
