// Stand-in for Bukkit's API: a pig.
package org.bukkit.entity;

import org.bukkit.World;

public class Pig extends LivingEntity {
	public Pig(Player killer, World world) {
		super(killer, world);
	}
}
