// Stand-in for the Bukkit API: an armor stand, of which only the spot, helmet and removal show.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class ArmorStand {
	private final Location location;

	public ArmorStand(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Prints instead of equipping.
	 */
	public void setHelmet(ItemStack helmet) {
		System.out.println("stand at " + location + " wears " + helmet);
	}

	public void remove() {
		getWorld().getEntities().remove(this);
		System.out.println("stand removed at " + location);
	}

	/**
	 * Empty in this stub, unlike Bukkit, which applies each pose and flag.
	 */
	public void setHeadPose(EulerAngle pose) {}
	public void setRightArmPose(EulerAngle pose) {}
	public void setSmall(boolean small) {}
	public void setGravity(boolean gravity) {}
	public void setArms(boolean arms) {}
	public void setBasePlate(boolean basePlate) {}
	public void setVisible(boolean visible) {}
}
