// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public interface BlockBreakEvent {
	Player getPlayer();
	/**
	 * Messages the player; Bukkit's event stores the flag instead.
	 */
	default void setCancelled(boolean cancel) { if (cancel) getPlayer().sendMessage("block not broken"); }
}
