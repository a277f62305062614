/*
 * Restores saved computers from the computer config file when both the data folder and the file
 * exist. Entries are read under consecutive keys computer.0, computer.1 and so on, each holding an
 * optional address and a world location. For each entry whose world is loaded, armor stands named
 * PC at that exact spot are removed and the computer is recreated through
 * ComputerFunctions.createComputer.
 */
package me.computer.library;

import java.io.File;

import me.computer.functions.ComputerFunctions;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class load {
		
	/**
	 * These copy the references held by arguments when this class is first initialised.
	 */
	static File Computer = arguments.Computer;
	static File ComputerFile = arguments.ComputerFile;
	static FileConfiguration ComputerConfig = arguments.ComputerConfig;	
		
		@SuppressWarnings("deprecation")
		public void loadComputers() {
			if (Computer.exists() && ComputerFile.exists()) {
				try {
					ComputerConfig.load(ComputerFile);
					int index = 0;
					// Reading stops at the first missing index, so entries after a gap would not
					// load; save writes its indexes without gaps.
					while (ComputerConfig.contains("computer." + index)) {
						if(Bukkit.getWorld(ComputerConfig.getString("computer." + index + ".location.world")) != null) {
							// An entry saved without an address is given a newly generated one.
							String ipv4 = (ComputerConfig.contains("computer." + index + ".ipv4"))? ComputerConfig.getString("computer." + index + ".ipv4") : ComputerFunctions.createNewIPv4(); 			
							Location loc = new Location(Bukkit.getWorld(ComputerConfig.getString("computer." + index + ".location.world")),
									ComputerConfig.getDouble("computer." + index + ".location.x"),
									ComputerConfig.getDouble("computer." + index + ".location.y"),
									ComputerConfig.getDouble("computer." + index + ".location.z"),
									(float) ComputerConfig.getDouble("computer." + index + ".location.yaw"),
									(float) ComputerConfig.getDouble("computer." + index + ".location.pitch")
									);
							
							// The chunk is loaded first so its entities can be searched.
							if(!loc.getChunk().isLoaded()) { loc.getChunk().load(); }
							for (Entity arm : loc.getChunk().getEntities()) {
						            if (arm instanceof ArmorStand) {
						            	ArmorStand as = ((ArmorStand) arm);
						            	// The name must match exactly, with no colour stripping,
						            	// and the position must equal the saved one on all three
						            	// axes.
						            	if(as.getCustomName() != null && as.getCustomName().equals("PC")) {
						                    if ((as.getLocation().getX() == loc.getX())
						                            && (as.getLocation().getY() == loc.getY())
						                            && (as.getLocation().getZ() == loc.getZ())) {
						                        arm.remove();
						                    }
						            	}
						            }
							}		
							ComputerFunctions.createComputer(ipv4, loc);
						}
						index += 1;
					}
				} catch (Exception ex) {
					// An exception ends loading at that entry, and computers already created stay
					// in place.
					ex.printStackTrace();
				}
			}
		}
}
