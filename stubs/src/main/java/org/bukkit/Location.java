// Stand-in for Bukkit's API: a place in a world.
package org.bukkit;

public class Location {
}
