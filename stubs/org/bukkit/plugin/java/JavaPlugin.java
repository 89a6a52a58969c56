// Stand-in for Bukkit's JavaPlugin; the server keeps config.yml in memory.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	static String saved;
	Map<String, Object> config;
	String header;

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public JavaPlugin getDescription() { return this; }
	public String getVersion() { return "" + new Yaml().<Map<?, ?>>load(getClass().getResourceAsStream("/plugin.yml")).get("version"); }
	public JavaPlugin getConfig() { return this; }
	public JavaPlugin options() { return this; }
	public void header(String header) { this.header = header; }
	public void saveDefaultConfig() {
		if (saved == null) saved = new Yaml().dump(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		reloadConfig();
	}
	public void saveConfig() { saved = "# " + header.replace("\n", "\n# ") + "\n" + new Yaml().dump(config); }
	public void reloadConfig() { config = new Yaml().load(saved); }
	/**
	 * Stores a dotted path as one flat key; Bukkit nests it.
	 */
	public void set(String path, Object value) { config.put(path, value); }
	/**
	 * A missing path throws here; Bukkit returns false.
	 */
	public boolean getBoolean(String path) { return (Boolean) get(path); }
	public String getString(String path) { return (String) get(path); }
	Object get(String path) {
		Object value = config;
		for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
		return value;
	}
}
