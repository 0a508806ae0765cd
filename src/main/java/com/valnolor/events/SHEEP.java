/*
 * Replaces a sheep's drops when a player kills it. If sheep.enable is not false and the killer has
 * cookit.sheep, vanilla drops are cleared and cooked mutton and wool are spawned at the body, with
 * 3 of each unless configured otherwise.
 */
package com.valnolor.events;

import com.valnolor.pvp;
import com.valnolor.setup.SettingsManager;

import org.bukkit.Material;
import org.bukkit.entity.Sheep;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class SHEEP implements Listener{
	public static pvp plugin;
	public SHEEP(pvp instance) {
		plugin = instance;
	}
	SettingsManager settings = SettingsManager.getInstance();
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		if(e.getEntity() instanceof Sheep) {
			// only kills by a player change the drops
			if(e.getEntity().getKiller() == null) {
				return;
			}
			if(settings.getConfig().getBoolean("sheep.enable", true)) {
			// Killers without cookit.sheep get vanilla drops.
			if(e.getEntity().getKiller().hasPermission("cookit.sheep")) {
				// The replacements below are spawned into the world, not into this list.
				e.getDrops().clear();
				
				// onEnable writes no sheep defaults, so a missing count is 3.
				e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), new ItemStack(Material.COOKED_MUTTON, settings.getConfig().getInt("sheep.cooked_mutton", 3)));
				// The wool stack is built without colour data, so its colour does not follow the
				// sheep's fleece.
				e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), new ItemStack(Material.WOOL, settings.getConfig().getInt("sheep.wool", 3)));

				}
			}else if(settings.getConfig().getBoolean("sheep.enable", false) || !e.getEntity().getKiller().hasPermission("cookit.sheep")) {
				return;
			}
		}
	}
}
