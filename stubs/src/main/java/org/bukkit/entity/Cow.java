// Stand-in for Bukkit's API: a cow.
package org.bukkit.entity;

import org.bukkit.World;

public class Cow extends LivingEntity {
	public Cow(Player killer, World world) {
		super(killer, world);
	}
}
