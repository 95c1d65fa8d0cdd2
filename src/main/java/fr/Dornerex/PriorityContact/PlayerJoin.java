/*
 * Gives new players random contact passwords when they join. If the config has no entry named
 * after the player's display name, one random number is stored for each of info, important and
 * urgent, the config is saved, and the player is told how to read them back.
 */
package fr.Dornerex.PriorityContact;

import java.security.SecureRandom;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener{

	Main plugin;
	
	public PlayerJoin(Main pl) {
		plugin = pl;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		// Any existing entry under the name, including one made with /setcontactpassword, skips
		// this step, so passwords already stored are kept.
		if (!(plugin.getConfig().contains(player.getDisplayName()))) {
			// nextInt(Integer.MAX_VALUE) gives a number from 0 to 2147483646, and each priority
			// draws its own.
			plugin.getConfig().set(player.getDisplayName() + ".info.password", new SecureRandom().nextInt(Integer.MAX_VALUE));
			plugin.getConfig().set(player.getDisplayName() + ".important.password", new SecureRandom().nextInt(Integer.MAX_VALUE));
			plugin.getConfig().set(player.getDisplayName() + ".urgent.password", new SecureRandom().nextInt(Integer.MAX_VALUE));
			plugin.saveConfig();
			player.sendMessage(ChatColor.GREEN + "It's your first time here ! We've set your contact passwords (info/important/urgent) with a random number !\nExecute the command \"/getcontactpassword <priority>\" to get your password for the differents priorities");
		}
	}
}
