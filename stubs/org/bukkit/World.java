// Stand-in for the Bukkit API: a world that keeps the armor stands spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ArmorStand;

public class World {
	private final List<ArmorStand> entities = new ArrayList<ArmorStand>();

	public ArmorStand spawn(Location location, Class<ArmorStand> type) {
		ArmorStand stand = new ArmorStand(location);
		entities.add(stand);
		return stand;
	}

	public List<ArmorStand> getEntities() {
		return entities;
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(effect + " at " + location);
	}
}
