// Stand-in Minecraft server that runs the plugin without a real one: see README.md.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.ArmorStand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager, BukkitScheduler {
	public static final StandInWorld world = new StandInWorld();
	public static final StandInPlayer player = new StandInPlayer(new Location(world, 0, 64, 0, 0, 0));
	public static final Server pluginManager = new Server();
	private static final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private static final Set<ArmorStand> shown = new HashSet<ArmorStand>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<SimpleEntry<Listener, Method>>();
	private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<Runnable>();
	public static Thread primary;

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			command(line);
		}
		stop();
	}

	public static void start() throws Exception {
		primary = Thread.currentThread();
		new File("plugins").mkdir();
		Logger logger = Bukkit.getLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				print("[" + record.getLevel() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL url : Collections.list(loader.getResources("plugin.yml"))) {
			Map<?, ?> description;
			try (InputStream in = url.openStream()) {
				description = (Map<?, ?>) new Yaml().load(in);
			}
			// Builds each plugin's main class with its no-argument constructor and enables plugins
			// in classpath order, without Bukkit's plugin loader or dependency ordering.
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
			Map<?, ?> commands = (Map<?, ?>) description.get("commands");
			if (commands != null) {
				for (Object name : commands.keySet()) {
					plugin.commands.put((String) name, new PluginCommand());
				}
			}
			plugins.add(plugin);
			plugin.onEnable();
		}
		announce();
	}

	public static void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public static void command(String line) throws InterruptedException {
		String[] words = line.trim().split(" ");
		switch (words[0]) {
		case "":
			break;
		case "sneak":
			player.sneaking = Boolean.parseBoolean(words[1]);
			break;
		case "tp":
			player.location = at(words, 1);
			break;
		case "place":
			pluginManager.callEvent(new BlockPlaceEvent(player, new StandInBlock(at(words, 2), Material.valueOf(words[1]))));
			break;
		case "rightclick":
		case "hit":
			// Targets the armor stand nearest by squared distance, not the one the player looks at
			// as on a real server; with no armor stand, nothing is sent.
			ArmorStand nearest = null;
			for (ArmorStand stand : world.entities) {
				if (nearest == null || distance(stand.getLocation()) < distance(nearest.getLocation())) {
					nearest = stand;
				}
			}
			if (nearest != null) {
				pluginManager.callEvent(words[0].equals("hit") ? new EntityDamageByEntityEvent(player, nearest) : new PlayerArmorStandManipulateEvent(player, nearest));
			}
			break;
		case "click":
			if (player.open != null) {
				pluginManager.callEvent(new InventoryClickEvent(player, player.open, player.open.getItem(Integer.parseInt(words[1]))));
			}
			break;
		case "chat":
			String text = line.trim().substring(4).trim();
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, text);
			// as on a real server, chat comes in on another thread while the main thread runs the scheduled tasks
			Thread chatting = new Thread(() -> pluginManager.callEvent(chat));
			chatting.start();
			while (chatting.isAlive()) {
				Runnable task = pluginManager.tasks.poll(10, TimeUnit.MILLISECONDS);
				if (task != null) {
					task.run();
				}
			}
			if (!chat.isCancelled()) {
				print("<" + player.getName() + "> " + text);
			}
			break;
		case "inventory":
			((StandInInventory) player.getInventory()).print("[inventory]");
			break;
		default:
			PluginCommand command = null;
			for (JavaPlugin plugin : plugins) {
				if (command == null && words[0].startsWith("/")) {
					command = plugin.getCommand(words[0].substring(1));
				}
			}
			if (command == null) {
				print("Unknown command: " + line);
			} else {
				command.getExecutor().onCommand(player, command, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			}
		}
		announce();
	}

	static void print(String text) {
		System.out.println(text.replace('\u00A7', '&'));
	}

	private static void announce() {
		for (ArmorStand stand : world.entities) {
			if (shown.add(stand)) {
				print("[spawned] " + stand);
			}
		}
	}

	private static Location at(String[] words, int from) {
		return new Location(world, Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]), 0, 0);
	}

	private static double distance(Location location) {
		Location here = player.getLocation();
		return Math.pow(location.getX() - here.getX(), 2) + Math.pow(location.getY() - here.getY(), 2) + Math.pow(location.getZ() - here.getZ(), 2);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new SimpleEntry<Listener, Method>(listener, method));
			}
		}
	}

	/**
	 * Queued tasks run only while a chat command waits for its thread, unlike a real server, which
	 * runs them every tick.
	 */
	public <T> Future<T> callSyncMethod(Plugin plugin, Callable<T> task) {
		FutureTask<T> future = new FutureTask<T>(task);
		tasks.add(future);
		return future;
	}

	public void callEvent(Event event) {
		// Handlers run in registration order with no priorities, unlike Bukkit's EventPriority
		// ordering; a reflective failure is only printed.
		for (SimpleEntry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
