// Stand-in for the Bukkit API: the static door to the one server running.
package org.bukkit;

public class Bukkit {
	private static final Server server = new Server();

	public static Server getServer() {
		return server;
	}

	public static Server getScheduler() {
		return server;
	}
}
