// Stand-in for a Bukkit server, run as a console.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final Map<String, Command> commands = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();
	final PluginManager pluginManager = new PluginManager();

	/**
	 * Unlike a Bukkit server, this enables only the plugin named as main in plugin.yml and
	 * registers just its command names, with no aliases or permissions.
	 */
	public Server(File plugins) throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(plugins, (String) description.get("name")));
		plugin.onEnable();
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Unlike Bukkit, this fires only PlayerJoinEvent, with no login events.
	 */
	public void join(String name) throws Exception {
		Player player = new Player(name);
		players.put(name.toLowerCase(), player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	public void dispatch(Player player, String line) {
		String[] words = line.split(" ");
		commands.get(words[0]).execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner console = new Scanner(System.in);
		for (String[] line; console.hasNextLine() && !(line = console.nextLine().split(" ", 2))[0].equals("stop");) {
			if (line[0].equals("join")) {
				server.join(line[1]);
			} else {
				server.dispatch(server.getPlayer(line[0]), line[1].substring(1));
			}
		}
	}
}
