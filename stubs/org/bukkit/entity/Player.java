// Stand-in for the Bukkit API: a player at a spot, holding the permissions given.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Location location;
	private final String[] permissions;

	public Player(Location location, String... permissions) {
		this.location = location;
		this.permissions = permissions;
	}

	public Location getLocation() {
		return location;
	}

	public boolean hasPermission(String name) {
		return Arrays.asList(permissions).contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
