/*
 * Handles the cookitreload and cookreload commands. The permission refusal works as in cookit, but
 * checks cookit.reload. An allowed sender gets the config reloaded through the shared
 * SettingsManager, then a version line and a confirmation.
 */
package com.valnolor.commands;

import com.valnolor.pvp;
import com.valnolor.setup.SettingsManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cookitreload implements CommandExecutor{
	public static pvp plugin;
	public cookitreload(pvp instance) {
		plugin = instance;
	}
		SettingsManager settings = SettingsManager.getInstance();
		 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			if(label.equalsIgnoreCase("cookitreload") || label.equalsIgnoreCase("cookreload")){
				CommandSender p = sender;
					if(!p.hasPermission("cookit.reload")) {
						String noperm = settings.getConfig().getString("No Permission");
						// Colour codes are converted before the player name goes in, so '&' in a
						// name is not turned into formatting.
						noperm = noperm.replace("&", "§");
						//Replacing all the tags with their proper values
						noperm = noperm.replace("%player%", p.getName());
						noperm = noperm.replace("%n", "\n");
						//Sending the String as a message.
						p.sendMessage(noperm);
						return true;
					}
					// The listeners look up their values on each death rather than caching them,
					// so kills after the reload follow the reloaded settings.
					settings.reloadConfig();
					p.sendMessage("§6[CookIt] v"+plugin.getDescription().getVersion()+" by: Quillon");
					p.sendMessage(ChatColor.GREEN + "successfully reloaded");
					return true;
		       
	        	}
			return false;
		}
}
