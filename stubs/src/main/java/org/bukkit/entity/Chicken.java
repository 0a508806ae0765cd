// Stand-in for Bukkit's API: a chicken.
package org.bukkit.entity;

import org.bukkit.World;

public class Chicken extends LivingEntity {
	public Chicken(Player killer, World world) {
		super(killer, world);
	}
}
