// Stand-in for Bukkit's Location and Vector: every player looks north.
package org.bukkit;

public class Location {
	double x, y, z;

	public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getY() { return y; }
	/**
	 * Ignores yaw and pitch.
	 */
	public Location getDirection() { return new Location(0, 0, -1); }
	public Location multiply(double factor) { return new Location(x * factor, y * factor, z * factor); }
	public String toString() { return x + " " + y + " " + z; }
}
