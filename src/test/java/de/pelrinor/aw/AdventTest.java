/*
 * Checks the Advent plug-in through the Bukkit stubs: commands reach onCommand from a stub player
 * at (5, 64, 5) holding chosen permissions, and results are read from the world's spawned stands,
 * the player's messages and the cancelled flags of called events. JUnit makes a fresh instance for
 * each test, so the plug-in, world and message list start empty every time.
 */
package de.pelrinor.aw;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.junit.Test;

public class AdventTest {
	Advent advent = new Advent();
	World world = new World();
	List<String> messages = new ArrayList<String>();

	/**
	 * Messages are kept in arrival order so that tests can check them by index.
	 */
	Player player(String... permissions) {
		return new Player(new Location(world, 5, 64, 5), permissions) {
			public void sendMessage(String message) {
				messages.add(message);
			}
		};
	}

	/**
	 * Sends a command without arguments, with its name serving as both command and label.
	 */
	boolean send(CommandSender sender, String name) {
		return advent.onCommand(sender, new Command(name), name, new String[0]);
	}

	@Test
	public void placesWreathAroundThePlayer() {
		assertTrue(send(player("advent.wreath"), "advent"));
		assertEquals(44, world.getEntities().size());
		for (ArmorStand stand : world.getEntities()) {
			Location spot = stand.getLocation();
			// Every stand must sit exactly 1 block from the player horizontally and within 0.41 of
			// y 64.
			assertEquals(1, Math.hypot(spot.getX() - 5, spot.getZ() - 5), 1e-9);
			assertEquals(64, spot.getY(), 0.41);
		}
	}

	@Test
	public void refusesToPlaceForPlayersWithoutPermissionAndOtherSenders() {
		assertFalse(send(player(), "advent"));
		assertFalse(send(new CommandSender() {}, "advent"));
		assertTrue(world.getEntities().isEmpty());
	}

	@Test
	public void removesAllWreathsPlaced() {
		Player player = player("advent.wreath", "advent.remove");
		send(player, "advent");
		send(player, "advent");
		assertTrue(send(player, "remove"));
		assertTrue(world.getEntities().isEmpty());
		// Messages from the two placements are recorded too, so this index depends on how many
		// each of them sent.
		assertEquals("§cErfolgreich!", messages.get(2));
	}

	@Test
	public void refusesToRemoveWithoutPermission() {
		Player player = player("advent.wreath");
		send(player, "advent");
		assertFalse(send(player, "remove"));
		assertEquals(44, world.getEntities().size());
	}

	@Test
	public void cancelsRightClicksOnArmorStandsOnly() throws Exception {
		// Events only reach listeners registered with the shared stub server, so the plug-in is
		// enabled first.
		advent.onEnable();
		PlayerInteractEntityEvent stand = new PlayerInteractEntityEvent(world.spawn(null, ArmorStand.class));
		PlayerInteractEntityEvent other = new PlayerInteractEntityEvent(player());
		Bukkit.getServer().callEvent(stand);
		Bukkit.getServer().callEvent(other);
		assertTrue(stand.isCancelled());
		assertFalse(other.isCancelled());
	}

	@Test
	public void circleGivesAmountPointsOnTheRadiusAtTheirAngles() {
		// With centre (1, 2, 3) and radius 2, each value is its point's angle a in radians, giving
		// x = 1 + 2cos(a), z = 3 + 2sin(a) and y = 2.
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
