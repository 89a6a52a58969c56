// Stand-in for Bukkit's BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public interface BlockPlaceEvent {
	Player getPlayer();
	/**
	 * Messages the player; Bukkit's event stores the flag instead.
	 */
	default void setCancelled(boolean cancel) { if (cancel) getPlayer().sendMessage("block not placed"); }
}
