// Stand-in for a Bukkit server, which is its own plug-in manager and scheduler. Its main loads the
// plug-in that plugin.yml names and runs console lines: a command's name, sent by one player holding
// the permissions given as arguments; click; tick N. It prints what a player would see.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private final List<long[]> runs = new ArrayList<long[]>(); // each task's next tick and period
	private long tick;

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	// Hands the event to each @EventHandler method that takes it.
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)
						&& method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		runs.add(new long[] {tick + delay, period});
		return tasks.size();
	}

	public void cancelTasks(JavaPlugin plugin) { // the one plug-in here owns every task
		tasks.clear();
		runs.clear();
	}

	void tick() {
		for (int i = 0; i < tasks.size(); i++) {
			if (runs.get(i)[0] == tick) {
				tasks.get(i).run();
				runs.get(i)[0] += runs.get(i)[1];
			}
		}
		tick++;
	}

	public static void main(String[] args) throws Exception {
		Properties description = new Properties(); // takes the "key: value" lines of plugin.yml
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.onEnable();
		World world = new World();
		Player player = new Player(new Location(world, 0, 64, 0), args);
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().trim().split(" ");
			if (words[0].equals("click")) {
				PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(world.getEntities().get(0));
				Bukkit.getServer().callEvent(event);
				System.out.println("click cancelled: " + event.isCancelled());
			} else if (words[0].equals("tick")) {
				for (int i = 0; i < Integer.parseInt(words[1]); i++) {
					Bukkit.getServer().tick();
				}
			} else if (!plugin.onCommand(player, new Command(words[0]), words[0], new String[0])) {
				System.out.println("Usage: /" + words[0]);
			}
		}
	}
}
