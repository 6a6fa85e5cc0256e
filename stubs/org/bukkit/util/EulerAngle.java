// Stand-in for the Bukkit API: a pose's angles, which only change looks.
package org.bukkit.util;

public class EulerAngle {
	public EulerAngle(double x, double y, double z) {}
}
