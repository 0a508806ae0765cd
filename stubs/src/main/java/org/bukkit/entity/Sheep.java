// Stand-in for Bukkit's API: a sheep.
package org.bukkit.entity;

import org.bukkit.World;

public class Sheep extends LivingEntity {
	public Sheep(Player killer, World world) {
		super(killer, world);
	}
}
