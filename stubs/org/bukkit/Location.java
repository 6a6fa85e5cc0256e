// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {
	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Location clone() {
		return new Location(world, x, y, z);
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	/**
	 * Prints only x y z to two decimals, unlike Bukkit, which also lists world, pitch and yaw.
	 */
	public String toString() {
		return String.format("%.2f %.2f %.2f", x, y, z);
	}
}
