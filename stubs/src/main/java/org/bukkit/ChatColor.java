// Stand-in for Bukkit's API: chat colour codes.
package org.bukkit;

public enum ChatColor {
	GREEN;

	@Override
	public String toString() {
		return "§a";
	}
}
