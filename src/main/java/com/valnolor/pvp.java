/*
 * Main plugin class. On enable it first prepares the shared SettingsManager, then registers the
 * four mob-death listeners and the two command executors. It writes default cow, pig and chicken
 * sections only where their enable key is absent, then saves. Disabling just logs a line.
 */
package com.valnolor;

import com.valnolor.commands.cookit;
import com.valnolor.commands.cookitreload;
import com.valnolor.events.COW;
import com.valnolor.events.ChickeN;
import com.valnolor.events.PIG;
import com.valnolor.events.SHEEP;
import com.valnolor.setup.SettingsManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class pvp extends JavaPlugin{
	public static pvp plugin;
	SettingsManager settings = SettingsManager.getInstance();
	@Override
	public void onEnable() {
		// This must run first, because the listeners, executors and the default checks below all
		// read settings.getConfig().
		settings.setup(this);
		System.out.println("[CookIt] v1.0 has been enabled");
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new PIG(this), this);
		pm.registerEvents(new COW(this), this);
		pm.registerEvents(new ChickeN(this), this);
		pm.registerEvents(new SHEEP(this), this);
		
		// Both commands must be declared in plugin.yml, or getCommand returns null; the cook and
		// cookreload labels reach these executors only as aliases declared there.
		getCommand("cookit").setExecutor(new cookit(this));
		getCommand("cookitreload").setExecutor(new cookitreload(this));
		// Only the enable key is tested. For example, a cow section holding just enable: false
		// gets no beef or leather counts filled in.
		if(settings.getConfig().getString("cow.enable") == null) {
			settings.getConfig().set("cow.enable", true);
			settings.getConfig().set("cow.cooked_beef", 3);
			settings.getConfig().set("cow.leather", 3);
		}
		if(settings.getConfig().getString("pig.enable") == null) {
			settings.getConfig().set("pig.enable", true);
			settings.getConfig().set("pig.grilled_pork", 3);
		}
		if(settings.getConfig().getString("chicken.enable") == null) {
			settings.getConfig().set("chicken.enable", true);
			settings.getConfig().set("chicken.feather", 3);
			settings.getConfig().set("chicken.cooked_chicken", 3);
		}
		// Written to config.yml, so the defaults survive a reload.
		settings.saveConfig();
	}
	@Override
	public void onDisable() {
		// Nothing is saved on disable; the config was already written during onEnable.
		System.out.println("[CookIt] v1.0 has been disabled");
	}
}
