/*
 * Replaces a chicken's drops when a player kills it. If chicken.enable is not false and the killer
 * has cookit.chicken, vanilla drops are cleared and configured amounts of cooked chicken and
 * feathers appear where it died.
 */
package com.valnolor.events;

import com.valnolor.pvp;
import com.valnolor.setup.SettingsManager;

import org.bukkit.Material;
import org.bukkit.entity.Chicken;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class ChickeN implements Listener{
	public static pvp plugin;
	public ChickeN(pvp instance) {
		plugin = instance;
	}
	SettingsManager settings = SettingsManager.getInstance();
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		if(e.getEntity() instanceof Chicken) {
			// only kills by a player change the drops
			if(e.getEntity().getKiller() == null) {
				return;
			}
			if(settings.getConfig().getBoolean("chicken.enable", true)) {
			// Without cookit.chicken the killer gets the normal vanilla drops.
			if(e.getEntity().getKiller().hasPermission("cookit.chicken")) {
				// Only the event's list is emptied; the items below are dropped into the world
				// directly.
				e.getDrops().clear();
				
				// Both counts come from the chicken section, which onEnable creates with 3 of each
				// when chicken.enable is absent.
				e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), new ItemStack(Material.COOKED_CHICKEN, settings.getConfig().getInt("chicken.cooked_chicken")));
				e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), new ItemStack(Material.FEATHER, settings.getConfig().getInt("chicken.feather")));

				}
			}else if(settings.getConfig().getBoolean("chicken.enable", false)) {
				return;
			}
		}
	}
}
