// Bukkit API stand-in.
package org.bukkit;

/**
 * Only eight colors, unlike Bukkit's full set.
 */
public enum ChatColor {
	DARK_GREEN, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, RED, WHITE;

	@Override
	public String toString(){
		return "\u00A7" + "26789acf".charAt(ordinal());
	}
}
