// Stand-in for Bukkit's API: a mob that can die, and who killed it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class LivingEntity {
	private final Player killer;
	private final World world;

	public LivingEntity(Player killer, World world) {
		this.killer = killer;
		this.world = world;
	}

	public Player getKiller() {
		return killer;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location();
	}
}
