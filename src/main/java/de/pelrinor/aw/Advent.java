/*
 * Places a decorative wreath of invisible, small, gravity-free armor stands around a player when
 * they use the wreath command, and takes them all away with the remove command. setup asks
 * getHorizontalCircle for rings of points around the player, spawns one dressed stand per point
 * and records each in the shared armorstands list. It also starts a repeating smoke task per torch
 * point. The remove command relies on that list and on cancelling every task this plugin owns to
 * undo all earlier placements at once.
 */
package de.pelrinor.aw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.EulerAngle;

public class Advent extends JavaPlugin implements Listener{
	/**
	 * Holds every stand spawned by all setup calls since the last remove, so one remove clears
	 * every wreath placed so far.
	 */
	List<ArmorStand> armorstands = new ArrayList<ArmorStand>();
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
	}
	// Points on a horizontal circle around center, one every (360 / amount) degrees, mapped to their angle in radians
	public Map<Location, Double> getHorizontalCircle(Location center,
			double radius, int amount) {
		World world = center.getWorld();
		Map<Location, Double> locs = new HashMap<Location, Double>();
		// Integer division gives the spacing in whole degrees, for example amount 15 gives 24 and
		// amount 4 gives 90; amount 0 throws ArithmeticException, and amount above 360 gives 0,
		// which lets every step emit a point.
		int id = 360 / amount;
		int current = 0;
		int part = 0;

		// Steps of 0.1 degree, so part reaching 10 advances current by one degree; once current
		// reaches id a point is taken and current restarts, so with id 24 points fall near 23.9,
		// 47.9 and so on.
		for (double i = 0; i < 360; i += 0.1) {
			part++;
			if (part == 10) {
				part = 0;
				current++;
			}

			if (current < id) {
				continue;
			}

			current = 0;
			double angle = (i * Math.PI / 180);
			double x = center.getX() + (radius * Math.cos(angle));
			double z = center.getZ() + (radius * Math.sin(angle));
			// Keys are Locations, so two points with equal coordinates would collapse into one
			// entry; iteration order over the map is not the angle order.
			locs.put(new Location(world, x, center.getY(), z), angle);
		}

		return locs;
	}

	public void setup(Location middle) {
		Map<Location, Double> locs = getHorizontalCircle(middle, 1.0, 15);
		// Same points as locs; both rings share positions and differ only in the head pose set
		// below.
		Map<Location, Double> opposite = getHorizontalCircle(middle, 1.0, 15);
		Map<Location, Double> torches = getHorizontalCircle(middle
				.clone().add(0, 0.4, 0), 1.0, 2);
		Map<Location, Double> candles = getHorizontalCircle(middle
				.clone().add(0, 0.0, 0), 1.0, 4);
		Map<Location, Double> candleBases = getHorizontalCircle(middle
				.clone().add(0, -0.4, 0), 1.0, 4);
		Map<Location, Double> levers = getHorizontalCircle(middle.clone()
				.add(0, 0.4, 0), 1.0, 4);
		for (Location loc : locs.keySet()) {
			ArmorStand stand = loc.getWorld().spawn(loc,
					ArmorStand.class);
			stand.setHelmet(new ItemStack(Material.LEAVES, 1, (short) 1));
			stand.setHeadPose(new EulerAngle(60, 0, 0));
			stand.setSmall(true);
			stand.setGravity(false);
			stand.setArms(true);
			stand.setBasePlate(false);
			stand.setVisible(false);
			armorstands.add(stand);
		}
		for (Location loc : opposite.keySet()) {
			ArmorStand stand = loc.getWorld().spawn(loc,
					ArmorStand.class);
			stand.setHelmet(new ItemStack(Material.LEAVES, 1, (short) 1));
			stand.setHeadPose(new EulerAngle(-60, 0, 0));
			stand.setSmall(true);
			stand.setGravity(false);
			stand.setArms(true);
			stand.setBasePlate(false);
			stand.setVisible(false);
			armorstands.add(stand);
		}
		for (Location candle : candles.keySet()) {
			ArmorStand stand = candle.getWorld().spawn(candle,
					ArmorStand.class);
			// EulerAngle values are radians.
			stand.setRightArmPose(new EulerAngle(0, -37.5, 0));
			stand.setSmall(true);
			stand.setHelmet(new ItemStack(Material.STAINED_CLAY, 1, (short) 14));
			stand.setGravity(false);
			stand.setArms(true);
			stand.setBasePlate(false);
			stand.setVisible(false);
			armorstands.add(stand);
		}
		for (Location base : candleBases.keySet()) {
			ArmorStand stand = base.getWorld().spawn(base,
					ArmorStand.class);
			stand.setRightArmPose(new EulerAngle(0, -37.5, 0));
			stand.setSmall(true);
			stand.setHelmet(new ItemStack(Material.STAINED_CLAY, 1, (short) 13));
			stand.setGravity(false);
			stand.setArms(true);
			stand.setBasePlate(false);
			stand.setVisible(false);
			armorstands.add(stand);
		}
		for (Location lever : levers.keySet()) {
			ArmorStand stand = lever.getWorld().spawn(lever,
					ArmorStand.class);
			stand.setVisible(false);
			stand.setSmall(true);

			stand.setGravity(false);
			stand.setBasePlate(false);
			stand.setHelmet(new ItemStack(Material.LEVER, 1, (short) 13));
			armorstands.add(stand);
		}
		for (final Location torcha : torches.keySet()) {
			final ArmorStand stand = torcha.getWorld().spawn(
					torcha, ArmorStand.class);
			stand.setVisible(false);
			stand.setSmall(true);
			stand.setGravity(false);
			stand.setBasePlate(false);
			stand.setHelmet(new ItemStack(Material.TORCH));
			// One-off flame at spawn; the lasting effect comes from the smoke task below.
			stand.getWorld().playEffect(torcha, Effect.FLAME, 93);
			armorstands.add(stand);
			// Delay 0 and period 20 ticks, so smoke starts at once and repeats every 20 ticks
			// until remove cancels all of this plugin's tasks.
			Bukkit.getScheduler().scheduleSyncRepeatingTask(this,
					new Runnable() {
						public void run() {

							stand.getWorld().playEffect(torcha, Effect.SMOKE,
									0);

						}

					}, 0, 20);
		}

	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		if (!(sender instanceof Player)) {
			// Returning false makes Bukkit show the command's usage text; console senders always
			// get this.
			return false;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("Advent")
				&& p.hasPermission("advent.wreath")) {
			setup(p.getLocation());
			p.sendMessage("§8[§2AdventWreath§8]§cThe Advent Wreath was placed!");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("remove")
				&& p.hasPermission("advent.remove")) {
			for (ArmorStand a : armorstands) {
				a.remove();
				
			}
			armorstands.clear();
			// Cancels every task of this plugin, which includes all smoke tasks from every wreath
			// placed.
			Bukkit.getScheduler().cancelTasks(this);
			p.sendMessage("§cErfolgreich!");
			return true;

		}
		return false;

	}

	@EventHandler
	public void clickentity(PlayerInteractEntityEvent e) {
		if (e.getRightClicked() instanceof ArmorStand) {
			// Cancels right-clicks on any armor stand, including ones this plugin did not spawn.
			e.setCancelled(true);
		}
	}
}
