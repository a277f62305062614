/*
 * Turns computer armor-stand clicks, menu clicks and chat lines into actions on the plugin's
 * computer records. Placing nether brick stairs while sneaking creates a computer. Right-clicking
 * its stand opens the desktop, and hitting it opens a delete menu. Menu clicks are routed by
 * inventory title. The login and register menus put the player into a chat dialog kept in the
 * player's record list, whose first element is a flag that is false while chat input is awaited.
 * onChat then reads that list step by step, and every handler relies on the last clicked computer
 * stored for the player.
 */
package me.computer.library;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import me.computer.Main;
import me.computer.functions.ApplicationFunctions;
import me.computer.functions.ComputerFunctions;
import me.computer.functions.PlayerFunctions;
import me.computer.records.AppRecord;
import me.computer.records.ComputerRecord;
import me.computer.records.PlayerRecord;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@SuppressWarnings("deprecation")
public class EventsHandler implements Listener {
	/**
	 * Used to register this listener and to schedule the main-thread call in onChat.
	 */
	private Main plugin;
	
	/**
	 * Creating an instance registers it with the plugin manager, so no separate registration call
	 * is needed.
	 */
	public EventsHandler(Main plugin) {
		this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	//@EventHandler - Inventory Click
	@EventHandler
    public void onInventoryClick(final InventoryClickEvent event) throws Exception {
	    // Inventory titles and item names are compared after stripping colour codes and
	    // lower-casing, so both can be coloured freely.
	    Player player = (Player) event.getWhoClicked();
	    if(event.getInventory() != null || event.getInventory().getName() != null)
	      if(event.getCurrentItem() != null && event.getCurrentItem().getType() != null && event.getCurrentItem().hasItemMeta()) {
	    	  
	    	  //Desktop
	  	      if(ChatColor.stripColor(event.getInventory().getName()).toLowerCase().equals("desktop")) {
	  	    	// Cancelling keeps the icon in the menu instead of letting the player take it.
	  	    	event.setCancelled(true);
	  	        ItemStack item = event.getCurrentItem();
	          
	  	        // Every app whose stripped, lower-cased name equals the clicked icon's name is
	  	        // run, so two apps with the same name would both fire.
	  	        for(AppRecord.appRec apps : AppRecord.apps) {
	  	          if(ChatColor.stripColor(apps.name).toLowerCase().equals(ChatColor.stripColor(item.getItemMeta().getDisplayName()).toLowerCase())) {
	  	            // The method is invoked with a null target, so it must be static and take the
	  	            // player as its only argument; apps without a method do nothing.
	  	            if(apps.method != null) { apps.method.invoke(null, player); }
	  	          }
	  	        }
	  	      }
	  	      else if(ChatColor.stripColor(event.getInventory().getName()).toLowerCase().equals("login"))
	  	      {
	  	    	event.setCancelled(true);
		        ItemStack item = event.getCurrentItem();

		        if(ChatColor.stripColor(item.getItemMeta().getDisplayName()).toLowerCase().equals("add new user"))
		        {
		      	  PlayerRecord.playerRec plrec = PlayerFunctions.getPlayerRecord(player);
		      	  
		      	  // Resets the list to [false, "register"], so onChat swallows the next chat lines
		      	  // as username and then password input.
		      	  plrec.list.clear();
		      	  
		      	  plrec.list.add(false);//ChatCheck
		      	  plrec.list.add("register");
		      	  
		      	  player.closeInventory();
		      	  player.sendMessage(ChatColor.RED + "Type your username in the chat!");
		        }
		        else
		        {
		          PlayerRecord.playerRec plrec = PlayerFunctions.getPlayerRecord(player);
		          
		          // The icon's stripped display name is used as the username on the computer the
		          // player last clicked.
		          ComputerRecord.userRec specificuser = ComputerFunctions.getUserRecordFromComputer(plrec.lastClickedComputer, ChatColor.stripColor(item.getItemMeta().getDisplayName()));
		          
		          if(specificuser == null) {  
		        	  player.closeInventory(); 
			          return; 
		          }
		          
		          // The literal string "null" marks an account without a password, which
		          // registration stores when the player types null, so the computer is unlocked
		          // without asking.
		          if(specificuser.password.equals("null")) {
		        	  plrec.lastClickedComputer.unlocked = specificuser;
		        	  ApplicationFunctions.OpenDesktop(player, plrec.lastClickedComputer, specificuser); 
		          } else {
		        	  // The list becomes [false, "login", username]; onChat appends the typed
		        	  // password at index 3.
		        	  plrec.list.clear();
			      	  plrec.list.add(false);//ChatCheck
			      	  plrec.list.add("login");
			      	  plrec.list.add(ChatColor.stripColor(item.getItemMeta().getDisplayName())); //specific user login
			      	  
			      	  player.closeInventory();
			      	  player.sendMessage(ChatColor.RED + "Type your password in the chat!");
		          }
		        }
	  	      }
	  	      
	  	      else if(ChatColor.stripColor(event.getInventory().getName()).toLowerCase().equals("appstore"))
	  	      {
	  	    	event.setCancelled(true);
		        ItemStack item = event.getCurrentItem();
		        
		        // The computer is looked up again from the stored location, and the user is
		        // whoever currently has it unlocked, so the store acts for that user.
		        ComputerRecord.computerRec computer = ComputerFunctions.getComputerRecordFromLocation(PlayerFunctions.getLastClickedComputerLocation(player));
		        ComputerRecord.userRec specificuser = ComputerFunctions.getUserRecordFromComputer(computer, computer.unlocked.user);
		        
		        if(ChatColor.stripColor(item.getItemMeta().getDisplayName()).toLowerCase().equals("todesktop")) {
		        	ApplicationFunctions.OpenDesktop(player, computer, specificuser);
		        }
		        else
		        {
		          AppRecord.appRec apps = ApplicationFunctions.getAppRecordFromName(ChatColor.stripColor(item.getItemMeta().getDisplayName()));

		          // Clicking toggles the app: an installed app is removed, otherwise its id is
		          // added to the user's installed list.
		          if(ApplicationFunctions.isAppInstalled(apps, computer, specificuser.user)) { ApplicationFunctions.removeApp(apps, computer, specificuser.user); }
		          else { specificuser.installedApps.add(apps.id); }
		          
		          ItemMeta itemMeta = item.getItemMeta();
		          
		          ArrayList<String> lore = new ArrayList<String>();
	            
		          // The lore is rebuilt from a fresh check made after the toggle, so it shows the
		          // new state.
		          lore.add((ApplicationFunctions.isAppInstalled(apps, computer, specificuser.user))? ChatColor.GREEN + "Installed" :  ChatColor.RED + "Not-Installed");
	            
		          itemMeta.setLore(lore);
		          item.setItemMeta(itemMeta);
	            
		          // Resends the inventory so the client shows the changed lore.
		          player.updateInventory();
		        }
		      }
	  	    else if(ChatColor.stripColor(event.getInventory().getName()).toLowerCase().equals("delete computer"))
  	      {
	  	    	event.setCancelled(true);
		        ItemStack item = event.getCurrentItem();
		 
		        if(ChatColor.stripColor(item.getItemMeta().getDisplayName()).toLowerCase().equals("cancel"))
		        {
		      	  player.closeInventory();
		        }
		        else if(ChatColor.stripColor(item.getItemMeta().getDisplayName()).toLowerCase().equals("delete"))
		        {
		      	  // Deletes the computer at the location stored when the player hit its stand.
		      	  ComputerFunctions.deleteComputer(PlayerFunctions.getLastClickedComputerLocation(player));
		      	  player.closeInventory();
		        }
  	      }
	      }
	}
	
	//@EventHandler - Player Chat
	@EventHandler
	public void onChat(final AsyncPlayerChatEvent event) throws Exception {
		// the server calls this off its main thread: handle the chat on the main thread and wait for it
		if(!Bukkit.isPrimaryThread()) {
			// The recursive call runs on the main thread, where this check is skipped. get()
			// blocks the chat thread until that call finishes, so any cancel set there is in place
			// before the chat is passed on.
			Bukkit.getScheduler().callSyncMethod(plugin, new Callable<Object>() {
				public Object call() throws Exception { onChat(event); return null; }
			}).get();
			return;
		}
		
		Player player = event.getPlayer();
		
		String[] Message = event.getMessage().split(" ");
		
		// Only a false flag means the player is in a register or login dialog; otherwise the
		// message stays normal chat.
		if((boolean) PlayerFunctions.getPlayerRecord(player).list.get(0) == false) {
			
			// Cancelled so the typed username or password is not broadcast to other players.
			event.setCancelled(true);
			
			PlayerRecord.playerRec plrec = PlayerFunctions.getPlayerRecord(player);
			
			// A lone false flag has no mode to act on, so the flag is reset and this message is
			// discarded.
			if(plrec.list.size() == 1) {				
				plrec.list.set(0, true);
				
				return;
			}
			
			// Manhattan distance from the player to the computer: offsets of 2, 1 and 2 blocks
			// give 5, which exceeds 4 and ends the dialog.
			double distance = Math.abs(event.getPlayer().getLocation().getX() - plrec.lastClickedComputer.loc.getX()) + 
							  Math.abs(event.getPlayer().getLocation().getY() - plrec.lastClickedComputer.loc.getY()) + 
							  Math.abs(event.getPlayer().getLocation().getZ() - plrec.lastClickedComputer.loc.getZ());
			
			if (distance > 4) { 
			
				plrec.list.clear();
				plrec.list.add(true);
				
				player.sendMessage(ChatColor.RED + "You are to var away from your last click computer!");
			  return;
			} 
			
			if(plrec.list.get(1).equals("register")) {
				if(Message.length == 1) {
					// Typing exit at any step leaves the dialog by resetting the list to [true].
					if(Message[0].equals("exit")) { plrec.list.clear(); plrec.list.add(true); }
					else {
						// The duplicate check runs only while no username is stored yet, so it
						// applies to the username and not to the password.
						if(plrec.list.size() == 2 && ComputerFunctions.UserExist(plrec.lastClickedComputer, Message[0])) {
							player.sendMessage(ChatColor.RED + "There is already a account registed with that name on this computer!");
							player.sendMessage(ChatColor.RED + "Type your username in the chat!");
							return;
						} else {
							// The first message adds the username at index 2, and the next adds
							// the password at index 3.
							plrec.list.add(Message[0]);
							
							if(plrec.list.size() == 3) {
								player.sendMessage(ChatColor.RED + "Account without password? Type than 'null'!");
								player.sendMessage(ChatColor.RED + "Type your password in the chat!");
							}
							
							if(plrec.list.size() > 3) {
								// With [flag, "register", username, password] complete, the
								// account is created and the list returns to the idle [true].
								ComputerFunctions.createNewUser(plrec.lastClickedComputer, (String) plrec.list.get(2), (String) plrec.list.get(3));
						      	
								plrec.list.clear(); plrec.list.add(true);
						      	player.sendMessage(ChatColor.GREEN + "You created a new user account!");
							}
						}
					}				
				} else {
			      	// list holds [check, "register"] while waiting for the username, plus the username while waiting for the password
			      	if(plrec.list.size() == 2) {
			      		player.sendMessage(ChatColor.RED + "A username can only be 1 word!");
			      		player.sendMessage(ChatColor.RED + "Type 'exit' to exit the register!");
				      	player.sendMessage(ChatColor.RED + "Type your username in the chat!");
			      	} else if(plrec.list.size() == 3) {
			      		player.sendMessage(ChatColor.RED + "A password can only be 1 word!");
			      		player.sendMessage(ChatColor.RED + "Account without password? Type than 'null'!");
				      	player.sendMessage(ChatColor.RED + "Type 'exit' to exit the register!");
					    player.sendMessage(ChatColor.RED + "Type your password in the chat!");
			      	}
				}
			} else if(plrec.list.get(1).equals("login")) {
				if(Message.length == 1) {
					if(Message[0].equals("exit")) { plrec.list.clear(); plrec.list.add(true); }
					else {
						plrec.list.add(Message[0]);
						
						// The typed password is appended at index 3 and checked together with the
						// username at index 2.
						if(!ComputerFunctions.canLogin(plrec.lastClickedComputer, (String) plrec.list.get(2), (String) plrec.list.get(3))) {
							
						      // Dropping the wrong password keeps the list at three entries, so
						      // the next message is read as the password again.
						      plrec.list.remove(3);
							player.sendMessage(ChatColor.RED + "Type 'exit' to exit the login!");
							player.sendMessage(ChatColor.RED + "Password incorrect!");
							
							return;
						}
						ComputerRecord.userRec user = ComputerFunctions.getUserRecordFromComputer(plrec.lastClickedComputer, (String) plrec.list.get(2));
						// Marks this user as the one logged in on the computer, which the app
						// store and desktop later use.
						plrec.lastClickedComputer.unlocked = user;
						
						player.sendMessage(ChatColor.GREEN + "You have succesfull logged in!");
						ApplicationFunctions.OpenDesktop(player, plrec.lastClickedComputer, user);
						plrec.list.clear(); plrec.list.add(true);
					}											  
				} else {
					player.sendMessage(ChatColor.RED + "Type 'exit' to exit the login!");
					player.sendMessage(ChatColor.RED + "Type your password in the chat!");
				}
			} else {
				// An unknown mode string ends the dialog by setting the flag back to true.
				plrec.list.set(0, true);
				return;
			}
		}
	}
	
	
	//@EventHandler - ArmorStand Click
	@EventHandler
    public void onEntityDamageByEntityEvent(EntityDamageByEntityEvent event) {
    	// Hitting a stand whose stripped name starts with PC opens a delete confirmation if the
    	// stand's location is a registered computer; a PC-named stand elsewhere is removed.
    	Entity entity = event.getEntity();
    	Entity damager = event.getDamager();
    	
        if(entity instanceof ArmorStand) {
        	ArmorStand armorstand = (ArmorStand) entity;
        	
        	if(armorstand.getCustomName() != null && ChatColor.stripColor(armorstand.getCustomName()).startsWith("PC")) {	        	
	        	if(damager instanceof Player) {
	        		 if(ComputerFunctions.isLocationComputer(armorstand.getLocation())) {
	        			Player player = (Player) damager;
	        			// The location is stored before the menu opens because the delete menu's
	        			// click handler reads it back.
	        			PlayerFunctions.setLastClickedComputerLocation(player, armorstand.getLocation());	        			
		      	      
		      	        // Generate Icons for inventory
		      	        Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, ChatColor.RED + "Delete Computer");
		
		      	        ItemStack cancel = new ItemStack(Material.WOOL, 1,(short) 14);
		      	        ItemMeta cancelMeta = cancel.getItemMeta();
		      	        cancelMeta.setDisplayName(ChatColor.RED + "cancel");		      	        
		      	        cancel.setItemMeta(cancelMeta);
		      	      	
		      	        ItemStack delete = new ItemStack(Material.WOOL, 1,(short) 05);
		      	        ItemMeta deleteMeta = delete.getItemMeta();
		      	        deleteMeta.setDisplayName(ChatColor.GREEN + "delete");	      	        
		      	        delete.setItemMeta(deleteMeta);
		      	        
		      	        // Slots 1 and 3 of the five hopper slots; the click handler finds the
		      	        // icons by display name, not by slot.
		      	        inv.setItem(1, cancel);
		      	        inv.setItem(3, delete);
		
		      	        player.openInventory(inv);
	        		 } else {
	        			armorstand.remove();
	        		 }
	        	}
	        
	        	// Damage to any PC-named stand is cancelled, whoever caused it, so hits never
	        	// break a computer's stand.
	        	event.setCancelled(true);
        	}
        }
    }
	
	@EventHandler
	public void onArmorStandEditEvent(PlayerArmorStandManipulateEvent event) {
		
		// Right-clicking a PC-named stand opens the desktop of the registered computer for the
		// user stored as unlocked on it; stands at other locations are removed.
		if(event.getRightClicked().getCustomName() != null && ChatColor.stripColor(event.getRightClicked().getCustomName()).startsWith("PC")) {			
			Player player = event.getPlayer();
			Location loc = event.getRightClicked().getLocation();

			if(ComputerFunctions.isLocationComputer(loc)) {
				ComputerRecord.computerRec computer = ComputerFunctions.getComputerRecordFromLocation(loc);
				
				PlayerFunctions.setLastClickedComputerLocation(player, loc);
			
				ApplicationFunctions.OpenDesktop(player, computer, computer.unlocked);
				
				// Cancelling stops the player from taking or swapping the stand's equipment.
				event.setCancelled(true);
			}
			else
			{
				event.getRightClicked().remove();
			}
		}
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		Player p = event.getPlayer();
		Block b = event.getBlock();
		
		// The stand location is centred on the block, 1.47 below it, and faces the player. A block
		// at (10, 64, -3) gives (10.5, 62.53, -2.5), with the player's yaw plus 180.
		Location loc = new Location(b.getLocation().getWorld(), b.getLocation().getX() + 0.5, b.getLocation().getY() - 1.47, b.getLocation().getZ() + 0.5, p.getLocation().getYaw() + 180, 0);
		// Only sneaking placement of nether brick stairs makes a computer, and the placed block is
		// replaced by air.
		if(b != null && b.getType().equals(Material.NETHER_BRICK_STAIRS) && p.isSneaking()) {
			b.setType(Material.AIR);
			
			// Creation is skipped when a computer already exists at exactly this location.
			if(!ComputerFunctions.isLocationComputer(loc)) {
				ComputerFunctions.createComputer(ComputerFunctions.createNewIPv4(), loc);
			}
		}
	}
	
}
