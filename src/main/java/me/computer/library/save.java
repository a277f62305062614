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
					
				ComputerConfig.load(ComputerFile);
				ComputerConfig.set("computer", null);
				for (int index = 0; index < ComputerRecord.computerList.size(); index++) {
					ComputerRecord.computerRec rec = ComputerRecord.computerList.get(index);
					if(rec.loc != null) {
						ComputerConfig.set("computer." + index + ".ipv4", rec.IPv4);							
						ComputerConfig.set("computer." + index + ".location.world", rec.loc.getWorld().getName());
						ComputerConfig.set("computer." + index + ".location.x", rec.loc.getX());
						ComputerConfig.set("computer." + index + ".location.y", rec.loc.getY());
						ComputerConfig.set("computer." + index + ".location.z", rec.loc.getZ());
						ComputerConfig.set("computer." + index + ".location.pitch", rec.loc.getPitch());
						ComputerConfig.set("computer." + index + ".location.yaw", rec.loc.getYaw());
					}
				}
				
				ComputerConfig.save(ComputerFile);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			if(Computer.exists()) {
				if(ComputerFile.exists()) {
					ComputerFile.delete();
				}
				Computer.delete();
			}
		}
	}
}
