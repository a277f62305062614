/*
 * Keeps the placed computers in ComputerRecord.computerList and looks them up by block position.
 * Creating a computer spawns an invisible, fixed armor stand wearing a head item, and deleting one
 * removes that stand. It also hands out random IPv4 strings that no other computer uses and
 * manages each computer's user accounts.
 */
package me.computer.functions;

import java.util.ArrayList;
import java.util.Random;

import me.computer.library.arguments;
import me.computer.records.ComputerRecord;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.util.EulerAngle;

public class ComputerFunctions {
	/**
	 * Matches on the same world and exact x, y and z, ignoring yaw and pitch; returns null when
	 * nothing matches.
	 */
	public static ComputerRecord.computerRec getComputerRecordFromLocation(Location loc){
		for(ComputerRecord.computerRec rec : ComputerRecord.computerList){
			if(rec.loc.getWorld().equals(loc.getWorld()) && rec.loc.getX() == loc.getX() && rec.loc.getY() == loc.getY() && rec.loc.getZ() == loc.getZ()){
				return rec;
			}
		}
		
		return null;
	}
	
	public static boolean isLocationComputer(Location loc){
		for(ComputerRecord.computerRec rec : ComputerRecord.computerList){
			if(rec.loc.getWorld().equals(loc.getWorld()) && rec.loc.getX() == loc.getX() && rec.loc.getY() == loc.getY() && rec.loc.getZ() == loc.getZ()){
				return true;
			}
		}
		
		return false;
	}
	
	@SuppressWarnings("deprecation")
	public static void createComputer(String ipv4, Location loc){
		ComputerRecord.computerRec rec = new ComputerRecord.computerRec();
		ComputerRecord.computerList.add(rec);
		
		ArmorStand armorstand = loc.getWorld().spawn(loc, ArmorStand.class);
		
		armorstand.setGravity(false);
		armorstand.setCollidable(false);
		armorstand.setInvulnerable(true);
		armorstand.setVisible(false);
		armorstand.setCustomName("PC");
		armorstand.setSilent(true);
		
		armorstand.setHelmet(arguments.getHead("PC2"));
		
		armorstand.setHeadPose(new EulerAngle(Math.toRadians(loc.getPitch()), 0, 0));
		
		rec.loc = loc;
		rec.armorstand = armorstand;
		rec.IPv4 = ipv4;
	}
	
	public static void deleteComputer(Location loc){
		for(int a = 0; a < ComputerRecord.computerList.size(); a++){
			ComputerRecord.computerRec rec = ComputerRecord.computerList.get(a);
			
			// Location.equals also compares yaw and pitch, unlike the coordinate-only lookups
			// above; only the first match is removed.
			if(rec.loc.equals(loc)){
				rec.armorstand.remove();
				ComputerRecord.computerList.remove(a);
				return;
			}
		}
	}
	
	private static String createNewNumber(){
		Random random = new Random();
		
		// nextInt(256) yields 0 to 255, one octet.
		int number = random.nextInt(256);
		return number+"";
	}
	
	public static String createNewIPv4(){
		String ip = createNewNumber() + "." + createNewNumber() + "." + createNewNumber() + "." + createNewNumber();
		// Draws again while the address is already used by a computer or equals the loopback
		// address.
		while(existIPv4(ip) || ip.equals("127.0.0.1")){
			ip = createNewNumber() + "." + createNewNumber() + "." + createNewNumber() + "." + createNewNumber();
		}
		
		Bukkit.getLogger().info(ip);
		return ip;
	}

	/**
	 * Computers without an address are skipped.
	 */
	public static boolean existIPv4(String ip) {
		for(ComputerRecord.computerRec computer : ComputerRecord.computerList){
			if(computer.IPv4 == null){
				continue;
			}
			
			if(computer.IPv4.equals(ip)){
				return true;
			}
		}
		return false;
	}
	
	public static ComputerRecord.userRec getUserRecordFromComputer(ComputerRecord.computerRec computer, String user) {
		for(ComputerRecord.userRec u : computer.users){
			if(u.user.equals(user)){
				return u;
			}
		}
		
		return null;
	}
	
	/**
	 * Does not check UserExist itself. The operating system is looked up by the name Minesoft and
	 * is null if that name is not registered.
	 */
	public static void createNewUser(ComputerRecord.computerRec computer, String user, String password){
			ComputerRecord.userRec userRecord = new ComputerRecord.userRec();
			userRecord.user = user;
			userRecord.password = password;
			userRecord.OS = OperatingSystemFunctions.getOperatingSystemFromName("Minesoft");
			// each user gets its own copy of the default applications
			userRecord.installedApps = new ArrayList<>(arguments.defaultApplications);
			
			computer.users.add(userRecord);
	}
	
	public static boolean UserExist(ComputerRecord.computerRec computer, String user) {
		for(ComputerRecord.userRec rec : computer.users){
			if(rec.user.equals(user)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Plain string comparison against the stored password for a matching user name.
	 */
	public static boolean canLogin(ComputerRecord.computerRec computer, String user, String password) {
		for(ComputerRecord.userRec rec : computer.users){
			if(rec.user.equals(user) && rec.password.equals(password)){
				return true;
			}
		}
		return false;
	}
}
