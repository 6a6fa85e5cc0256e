package de.pelrinor.aw;

import static org.junit.Assert.*;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.junit.Test;

public class AdventTest {
	Advent advent = new Advent();
	World world = new World();

	@Test
	public void cancelsRightClicksOnArmorStandsOnly() throws Exception {
		advent.onEnable();
		PlayerInteractEntityEvent stand = new PlayerInteractEntityEvent(world.spawn(null, ArmorStand.class));
		PlayerInteractEntityEvent other = new PlayerInteractEntityEvent(world);
		Bukkit.getServer().callEvent(stand);
		Bukkit.getServer().callEvent(other);
		assertTrue(stand.isCancelled());
		assertFalse(other.isCancelled());
	}

	@Test
	public void circleGivesAmountPointsOnTheRadiusAtTheirAngles() {
		Map<Location, Double> points = advent.getHorizontalCircle(new Location(world, 1, 2, 3), 2, 15);
		assertEquals(15, points.size());
		for (Location point : points.keySet()) {
			assertEquals(1 + 2 * Math.cos(points.get(point)), point.getX(), 1e-9);
			assertEquals(2, point.getY(), 0);
			assertEquals(3 + 2 * Math.sin(points.get(point)), point.getZ(), 1e-9);
		}
	}

	@Test(expected = ArithmeticException.class)
	public void circleOfNoPointsThrows() {
		advent.getHorizontalCircle(new Location(world, 0, 0, 0), 1, 0);
	}
}
