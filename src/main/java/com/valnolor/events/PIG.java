/*
 * Replaces a pig's drops when a player kills it. If pig.enable is not false and the killer has
 * cookit.pig, the vanilla drops are cleared and the configured number of grilled pork items is
 * dropped at the pig's location.
 */
package com.valnolor.events;

import com.valnolor.pvp;
import com.valnolor.setup.SettingsManager;

import org.bukkit.Material;
import org.bukkit.entity.Pig;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class PIG implements Listener{
	public static pvp plugin;
	public PIG(pvp instance) {
		plugin = instance;
	}
	SettingsManager settings = SettingsManager.getInstance();
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		if(e.getEntity() instanceof Pig) {
			// only kills by a player change the drops
			if(e.getEntity().getKiller() == null) {
				return;
			}
			if(settings.getConfig().getBoolean("pig.enable", true)) {
			// A killer lacking cookit.pig keeps the vanilla drops.
			if(e.getEntity().getKiller().hasPermission("cookit.pig")) {
				// Clearing the list removes the vanilla items; the pork spawned below is not in
				// this list.
				e.getDrops().clear();
				
				// pig.grilled_pork is written as 3 by onEnable whenever pig.enable is missing.
				e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), new ItemStack(Material.GRILLED_PORK, settings.getConfig().getInt("pig.grilled_pork")));

				}
			}else if(settings.getConfig().getBoolean("pig.enable", false) || !e.getEntity().getKiller().hasPermission("cookit.pig")) {
				return;
			}
		}
	}
}
