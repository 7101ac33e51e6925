// Bukkit API stand-in.
package org.bukkit;

/**
 * Only five materials, unlike Bukkit's full list.
 */
public enum Material {
	DIAMOND_SWORD, SNOW_BALL, BLAZE_POWDER, SPIDER_EYE, ENDER_PEARL;

	public int getId(){
		return new int[] {276, 332, 377, 375, 368}[ordinal()];
	}
}
