// Stand-in for the Bukkit API: the static door to the one server running.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	private static final Server server = new Server();

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
}
