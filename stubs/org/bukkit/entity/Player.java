// Stand-in for Bukkit's Player: no operator, standing on a block.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	default boolean hasPermission(String permission) { return false; }
	default Location getLocation() { return new Location(0, 64, 0); }
	/**
	 * Prints, whereas Bukkit moves.
	 */
	default void setVelocity(Location velocity) { sendMessage("pushed " + velocity); }
}
