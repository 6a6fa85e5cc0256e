// Stand-in for the Bukkit API: runs each repeating task after its delay, then every period, as ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private final List<long[]> runs = new ArrayList<long[]>(); // each task's next tick and period
	private long tick;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		runs.add(new long[] {tick + delay, period});
		return tasks.size();
	}

	public void tick() {
		for (int i = 0; i < tasks.size(); i++) {
			if (runs.get(i)[0] == tick) {
				tasks.get(i).run();
				runs.get(i)[0] += runs.get(i)[1];
			}
		}
		tick++;
	}
}
