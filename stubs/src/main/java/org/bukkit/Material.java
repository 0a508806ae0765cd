// Stand-in for Bukkit's API: the item kinds that the plug-in and the mobs drop.
package org.bukkit;

public enum Material {
	COOKED_BEEF, LEATHER, GRILLED_PORK, COOKED_CHICKEN, FEATHER, COOKED_MUTTON, WOOL, RAW_BEEF, PORK, RAW_CHICKEN, MUTTON
}
