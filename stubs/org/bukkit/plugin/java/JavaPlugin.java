// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Unlike Bukkit's, constructible without its plug-in class loader.
 */
public class JavaPlugin {
	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
