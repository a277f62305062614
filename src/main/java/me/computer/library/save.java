/*
 * Writes every computer in ComputerRecord.computerList to the computer config file, or deletes the
 * file and folder when the list is empty.
 */
package me.computer.library;

import java.io.File;

import me.computer.records.ComputerRecord;

import org.bukkit.configuration.file.FileConfiguration;

public class save {
	static File Computer = arguments.Computer;
	static File ComputerFile = arguments.ComputerFile;
	static FileConfiguration ComputerConfig = arguments.ComputerConfig;	
	
	public void saveComputers() {
		if(!ComputerRecord.computerList.isEmpty()) {
			if(!Computer.exists()) {
				Computer.mkdir();
			}
			try {
				if (!ComputerFile.exists()) {
					ComputerFile.createNewFile();
				}
					
				// The existing file is loaded first so keys outside the computer section are kept.
				ComputerConfig.load(ComputerFile);
				// Clearing the whole section first drops entries for computers that no longer
				// exist.
				ComputerConfig.set("computer", null);
				// saved counts only the records written, so skipping one without a location leaves
				// no gap in the indexes that load reads in order.
				int saved = 0;
				for (int index = 0; index < ComputerRecord.computerList.size(); index++) {
					ComputerRecord.computerRec rec = ComputerRecord.computerList.get(index);
					if(rec.loc != null) {
						ComputerConfig.set("computer." + saved + ".ipv4", rec.IPv4);							
						ComputerConfig.set("computer." + saved + ".location.world", rec.loc.getWorld().getName());
						ComputerConfig.set("computer." + saved + ".location.x", rec.loc.getX());
						ComputerConfig.set("computer." + saved + ".location.y", rec.loc.getY());
						ComputerConfig.set("computer." + saved + ".location.z", rec.loc.getZ());
						ComputerConfig.set("computer." + saved + ".location.pitch", rec.loc.getPitch());
						ComputerConfig.set("computer." + saved + ".location.yaw", rec.loc.getYaw());
						saved++;
					}
				}
				
				ComputerConfig.save(ComputerFile);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			if(Computer.exists()) {
				if(ComputerFile.exists()) {
					// With no computers, the file is deleted first and then the folder.
					ComputerFile.delete();
				}
				Computer.delete();
			}
		}
	}
}
