// Stand-in for the Minecraft server; main is its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Listener listener;

	/**
	 * Returns a new object on each call, unlike Bukkit's single running server.
	 */
	public static Bukkit getServer() { return new Bukkit(); }
	public Bukkit getPluginManager() { return this; }
	/**
	 * Keeps only the last listener and ignores the plugin, unlike Bukkit's plugin manager, which
	 * keeps every registered listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { Bukkit.listener = listener; }
	public static CommandSender getConsoleSender() { return message -> System.out.println("[CONSOLE] " + message); }

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) new Yaml().<Map<?, ?>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).newInstance();
		plugin.onEnable();
		Player steve = message -> System.out.println("[Steve] " + message);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			if (line.matches("place|break")) {
				Object event = line.equals("place") ? (BlockPlaceEvent) () -> steve : (BlockBreakEvent) () -> steve;
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
				}
			} else {
				String[] words = line.replace("/", "").split(" ");
				plugin.onCommand(line.startsWith("/") ? steve : getConsoleSender(), () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
