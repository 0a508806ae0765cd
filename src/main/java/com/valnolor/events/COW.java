/*
 * Replaces a cow's drops when a player kills it. If cow.enable is not false and the killer has
 * cookit.cow, the vanilla drops are cleared and configured amounts of cooked beef and leather are
 * spawned at the body.
 */
package com.valnolor.events;

import com.valnolor.pvp;
import com.valnolor.setup.SettingsManager;

import org.bukkit.Material;
import org.bukkit.entity.Cow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class COW implements Listener{
	public static pvp plugin;
	public COW(pvp instance) {
		plugin = instance;
	}
	SettingsManager settings = SettingsManager.getInstance();
	/**
	 * Bukkit calls this for every entity death, so the type test below filters out all other
	 * entities.
	 */
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		if(e.getEntity() instanceof Cow) {
			// only kills by a player change the drops
			if(e.getEntity().getKiller() == null) {
				return;
			}
			if(settings.getConfig().getBoolean("cow.enable", true)) {
			// A killer without cookit.cow leaves the event untouched and keeps the vanilla drops.
			if(e.getEntity().getKiller().hasPermission("cookit.cow")) {
				// The replacements are spawned straight into the world rather than added to this
				// list, so clearing it only removes the vanilla items.
				e.getDrops().clear();
				
				// pvp.onEnable writes 3 here when the cow section has no enable key.
				e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), new ItemStack(Material.COOKED_BEEF, settings.getConfig().getInt("cow.cooked_beef")));
				e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), new ItemStack(Material.LEATHER, settings.getConfig().getInt("cow.leather")));

				}
			}else if(settings.getConfig().getBoolean("cow.enable", false) || !e.getEntity().getKiller().hasPermission("cookit.cow")) {
				return;
			}
		}
	}
}
