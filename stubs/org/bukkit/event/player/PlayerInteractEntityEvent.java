// Stand-in for the Bukkit API.
package org.bukkit.event.player;

public class PlayerInteractEntityEvent {
	private final Object clicked;
	private boolean cancelled;

	/**
	 * Unlike Bukkit, takes no clicking player.
	 */
	public PlayerInteractEntityEvent(Object clicked) {
		this.clicked = clicked;
	}

	public Object getRightClicked() {
		return clicked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
