// Stand-in for the Bukkit API: an item, shown as material:damage.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final String name;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		name = type + ":" + damage;
	}

	public String toString() {
		return name;
	}
}
