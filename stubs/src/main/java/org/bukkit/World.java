// Stand-in for Bukkit's API: the world, which prints and keeps each stack dropped in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	public final List<ItemStack> dropped = new ArrayList<>();

	public void dropItem(Location location, ItemStack item) {
		System.out.println("dropped " + item);
		dropped.add(item);
	}
}
