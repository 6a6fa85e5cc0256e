// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	LEAVES, STAINED_CLAY, LEVER, TORCH
}
