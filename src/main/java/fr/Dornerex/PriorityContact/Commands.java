/*
 * Handles the /contact, /setcontactpassword and /getcontactpassword commands for players, using
 * the plugin config as a shared store in which each password sits under the key "<display
 * name>.<priority>.password". Setting a password writes and saves that key for the caller, and
 * getting one reads it back. Contact reads the target's key to check the given password before
 * sending a colour-coded message to both sender and target. The priority argument is checked
 * against Main.priorities before any key is built from it.
 */
package fr.Dornerex.PriorityContact;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Commands implements Listener, CommandExecutor {
	
	/**
	 * Owning plugin, whose config holds every password read or written here.
	 */
	Main plugin;
	
	public Commands(Main pl) {
		plugin = pl;
	}
	//info - urgent - important
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Console and other non-player senders are turned away first, so the cast below is always
		// valid and the sender always has a display name to use as a config key.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command !");
			return true;
		}
		Player player = (Player) sender;
		
		if (command.getName().equalsIgnoreCase("contact")) {
			
			// Target, priority and password are the minimum; any words after them form the
			// message, which may be empty.
			if (args.length < 3) {
				player.sendMessage(ChatColor.RED + "Invalid usage : /contact <player> <priority> <password> <message>");
				return true;
			}else {
				// A name that matches no online player gives null, which the online list does not
				// contain, so unknown names are caught here too.
				if (!(Bukkit.getServer().getOnlinePlayers().contains(Bukkit.getPlayer(args[0])))) {
					player.sendMessage(ChatColor.RED + "This player doesn't exist or isn't connected !");
					return true;
				}
				if(!Arrays.asList(Main.priorities).contains(args[1])) {
					player.sendMessage(ChatColor.RED + "Invalid priority ! Possibilities : \"info\", \"important\" and \"urgent\"");
					return true;
				}
				else {
					// The key is the target's display name, which its passwords are stored under.
					if (!(args[2].equals(plugin.getConfig().getString(Bukkit.getPlayer(args[0]).getDisplayName() + "." + args[1] + ".password")))) {
						player.sendMessage(ChatColor.RED + "Invalid password !");
						return true;
					}else {
						String message = "";
						// Each word after the password is appended with a trailing space, e.g. the
						// arguments Bob info 123 hi there give "hi there ".
						for (int i = 3; i < args.length; i++) {
							message = message + args[i] + " ";
						}
						Player target = Bukkit.getPlayer(args[0]);
						// Each priority gets its own colour, and urgent is framed by rule lines in
						// both the sender's and the target's chat.
						if (args[1].equals("info")){
							player.sendMessage(ChatColor.YELLOW + "[INFO] to " + ChatColor.WHITE + target.getDisplayName() + ChatColor.YELLOW + " > " + message);
							target.sendMessage(ChatColor.YELLOW + "[INFO] from " + ChatColor.WHITE + player.getDisplayName() + ChatColor.YELLOW + " > " + message);
						}
						else if (args[1].equals("urgent")) {
							player.sendMessage(ChatColor.DARK_RED + "-----------------------------------------------");
							player.sendMessage(ChatColor.DARK_RED + "[URGENT] to " + ChatColor.WHITE + target.getDisplayName() + ChatColor.DARK_RED + " > " + message);
							player.sendMessage(ChatColor.DARK_RED + "-----------------------------------------------");
							target.sendMessage(ChatColor.DARK_RED + "-----------------------------------------------");
							target.sendMessage(ChatColor.DARK_RED + "[URGENT] from " + ChatColor.WHITE + player.getDisplayName() + ChatColor.DARK_RED + " > " + message);
							target.sendMessage(ChatColor.DARK_RED + "-----------------------------------------------");
						}
						else if (args[1].equals("important")) {
							target.sendMessage(ChatColor.RED + "[IMPORTANT] from " + ChatColor.WHITE + player.getDisplayName() + ChatColor.RED + " > " + message);
							player.sendMessage(ChatColor.RED + "[IMPORTANT] to " + ChatColor.WHITE + target.getDisplayName() + ChatColor.RED + " > " + message);
							
						}
						return true;
					}
				}
			}
			
		}else if (command.getName().equalsIgnoreCase("setcontactpassword")) {
			if (args.length < 2) {
				player.sendMessage(ChatColor.RED + "Invalid usage : /setcontactpassword <priority> <password>");
				return true;
			}else {
				if(!Arrays.asList(Main.priorities).contains(args[0])) {
					player.sendMessage(ChatColor.RED + "Invalid priority ! Possibilities : \"info\", \"important\" and \"urgent\"");
					return true;
				}
				// The password is stored under the caller's display name so that it matches the
				// key the contact check and the join handler use, and a later set overwrites the
				// earlier password.
				plugin.getConfig().set(player.getDisplayName() + "." + args[0] + ".password", args[1]);
				player.sendMessage(ChatColor.GOLD + "You're password for " + args[0] + " has been set.");
				player.sendMessage(ChatColor.GOLD + "Pay attention to whom you give your passwords.");
				// Saving at once writes the new password to disk, not only to the loaded config.
				plugin.saveConfig();
				return true;
			}
		}else if (command.getName().equalsIgnoreCase("getcontactpassword")) {
			if(args.length == 0) {
				player.sendMessage(ChatColor.RED + "Invalid usage : /getcontactpassword <priority>");
				return true;
			}else {
				if(!Arrays.asList(Main.priorities).contains(args[0])) {
					player.sendMessage(ChatColor.RED + "Invalid priority ! Possibilities : \"info\", \"important\" and \"urgent\"");
					return true;
				}
				player.sendMessage(ChatColor.GOLD + "Your password for " + args[0] + " is : " + plugin.getConfig().getString(player.getDisplayName() + "." + args[0] + ".password"));
				return true;
			}
		}
		// Any other command name returns false, which Bukkit treats as a failed command.
		return false;
	}
}
