// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and runs console lines
// (a command's name, sent by one player; click; tick N), printing what a player would see.
package org.bukkit;

import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	// args: the permissions of the player
	public static void main(String[] args) throws Exception {
		Properties description = new Properties(); // reads "key: value" lines of plugin.yml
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
				Bukkit.getServer().getPluginManager().callEvent(event);
				System.out.println("click cancelled: " + event.isCancelled());
			} else if (words[0].equals("tick")) {
				for (int tick = 0; tick < Integer.parseInt(words[1]); tick++) {
					Bukkit.getScheduler().tick();
				}
			} else if (!plugin.onCommand(player, new Command(words[0]), words[0],
					Arrays.copyOfRange(words, 1, words.length))) {
				System.out.println("Usage: /" + words[0]);
			}
		}
	}
}
