/*
 * Enables the plugin by routing the contact, setcontactpassword and getcontactpassword commands to
 * one shared Commands object and registering a PlayerJoin listener for joins.
 */
package fr.Dornerex.PriorityContact;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	static String[] priorities = {"info", "urgent", "important"};

	@Override
	public void onEnable() {
		Commands commands = new Commands(this);
		getCommand("contact").setExecutor(commands);
		getCommand("setcontactpassword").setExecutor(commands);
		getCommand("getcontactpassword").setExecutor(commands);
		getServer().getPluginManager().registerEvents(new PlayerJoin(this), this);
	}
}
