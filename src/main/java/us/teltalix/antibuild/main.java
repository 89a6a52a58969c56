/*
 * A Bukkit plugin that switches block placing and breaking on or off for every player at once. The
 * switch is the buildEnabled field: onEnable loads it from the config key build-enabled, the
 * /build command flips it and saves it, and the two block event handlers read it. While building
 * is off, each handler cancels the event, sends a configured message and, if push-enabled is set
 * and the player is grounded, pushes the player backward.
 */
package us.teltalix.antibuild;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	
	
	/**
	 * Starts true and changes only in onEnable and the /build toggle; each toggle also writes
	 * build-enabled, so the state survives a restart.
	 */
	public boolean buildEnabled = true;
	
	
	
	// Grounded when standing on top of a full block or a half slab
	public static boolean isOnGround(Player player) {
        // ydec is the fractional part of Y: Y 64.03 gives 0.03 (top of a full block), Y 64.5 gives
        // exactly 0.5 (top of a half slab), and Y 64.3 gives 0.3, which counts as airborne.
        double ydec = player.getLocation().getY() - Math.floor(player.getLocation().getY());
 
        if ((ydec <= 0.05) || (ydec == 0.5))
            return true;
 
        return false;
    }
	
	
	
	
	
	public void onEnable() {
		
		saveDefaultConfig();
		getConfig().options().header("" +
				"\n" +
				"\n" +
				"  Anti-Build (Java version)\n" +
				"  Made by plugincrafter\n" +
				"\n" +
				"  The push-enabled option determines wether the player should be pushed when they break/place a block. true = will push   false = no push\n" +
				"\n" +
				"  The build-enabled option is for the plugin to remember wether it was enabled or disabled when the server is stopped or reloads.\n"+
				"\n" +
				"  You can change the messages below:");
		saveConfig();

		// A false value turns building off from startup; otherwise the field keeps its true
		// default.
		if(getConfig().getBoolean("build-enabled") == false) {
			buildEnabled = false;
		}
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage("§aAnti-Build v§2"+getDescription().getVersion()+" §aby §2plugincrafter §aenabled!");
	}
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§cAnti-Build v§4"+getDescription().getVersion()+" §cby §4plugincrafter §cdisabled!");
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("build")) {
			if(args.length == 0) {
				// Either permission allows the toggle, although the message names only one.
				if(!sender.hasPermission("antibuild.toggle") && !sender.hasPermission("astro.build")) {
					
					sender.sendMessage("§cYou do not have permission to use this command! (you need §4antibuild.toggle§c)");
					
					return true;
				}
				if(buildEnabled == true) {
					buildEnabled = false;
					getConfig().set("build-enabled", false);
					saveConfig();
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.disable")));
					return true;
				}
				buildEnabled = true;
				getConfig().set("build-enabled", true);
				saveConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.enable")));
				return true;
			}
			// Any other argument, such as help, falls through to the usage text below.
			if(args.length == 1 & args[0].equalsIgnoreCase("reload")) {
				sender.sendMessage("§aThe config has been reloaded!");
				// This re-reads messages and push-enabled, but buildEnabled keeps its in-memory
				// value.
				reloadConfig();
				return true;
			}
		}
		sender.sendMessage("§aAnti-Build v§2"+getDescription().getVersion()+"§a by §2plugincrafter");
		sender.sendMessage("§9/build help §e - §6Shows this message.");
		sender.sendMessage("§9/build §e - §6Enable or disable for building.");
		sender.sendMessage("§9/build reload §e - §6Reloads the config file.");
		return true;
	}
	
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(buildEnabled != true) {
			e.setCancelled(true);
			Player player = e.getPlayer();
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.build")));
			if(isOnGround(player) && getConfig().getBoolean("push-enabled")) {
				// The negative factor reverses the look direction, so the player is pushed 0.4
				// backward, away from the block.
				player.setVelocity(player.getLocation().getDirection().multiply(-0.4D));
	    	}
		}
	}
	
	
	@EventHandler
	public void onPlayerBreakBlock(BlockBreakEvent e) {
	  // Mirrors onPlace for breaking, but uses messages.destroy.
	  if(buildEnabled != true) {
		Player player = e.getPlayer();
		e.setCancelled(true);
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.destroy")));
		if(isOnGround(player) && getConfig().getBoolean("push-enabled")) {
			player.setVelocity(player.getLocation().getDirection().multiply(-0.4D));
	    	}
		}
	}
	
}
