/*
 * Handles the cookit and cook commands. A sender without the cookit.command permission gets the
 * configured "No Permission" text, with colour codes and placeholders filled in. Anyone else gets
 * the plugin version and whether the pig, cow and chicken drop features are on.
 */
package com.valnolor.commands;

import com.valnolor.pvp;
import com.valnolor.setup.SettingsManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cookit implements CommandExecutor{
	/**
	 * Static, so each new executor overwrites it; here it is read only to get the version.
	 */
	public static pvp plugin;
	public cookit(pvp instance) {
		plugin = instance;
	}
		SettingsManager settings = SettingsManager.getInstance();
		 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			// Any other label returns false, which makes Bukkit show the command's usage text.
			if(label.equalsIgnoreCase("cookit") || (label.equalsIgnoreCase("cook"))){
				CommandSender p = sender;
					if(!p.hasPermission("cookit.command")) {
						String noperm = settings.getConfig().getString("No Permission");
						// Colour codes are converted before %player% is substituted, so an '&'
						// inside a player name stays as typed.
						noperm = noperm.replace("&", "§");
						//Replacing all the tags with their proper values
						noperm = noperm.replace("%player%", p.getName());
						// The two-character tag %n becomes a real line break, so one config entry
						// can span several chat lines.
						noperm = noperm.replace("%n", "\n");
						//Sending the String as a message.
						p.sendMessage(noperm);
						return true;
					}
					// The version is read from the plugin's description, so it matches plugin.yml
					// instead of being hard-coded.
					p.sendMessage("§6[CookIt] v"+plugin.getDescription().getVersion()+" by: Quillon");
					// A missing enable key counts as enabled, as in the listeners.
					if(settings.getConfig().getBoolean("pig.enable", true)) {
						p.sendMessage("§aPig [Enabled]");
					}else {
						p.sendMessage("§cPig [Disabled]");					
					}
					if(settings.getConfig().getBoolean("cow.enable", true)) {
						p.sendMessage("§aCow [Enabled]");
					}else {
						p.sendMessage("§cCow [Disabled]");					
					}
					if(settings.getConfig().getBoolean("chicken.enable", true)) {
						p.sendMessage("§aChicken [Enabled]");
					}else {
						p.sendMessage("§cChicken [Disabled]");					
					}
					return true;
	        	}
			return false;
		}
}
