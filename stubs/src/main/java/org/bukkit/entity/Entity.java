// Bukkit API stand-in.
package org.bukkit.entity;

/**
 * A class here; Bukkit's Entity is an interface.
 */
public class Entity {
	private int fireTicks;

	public int getFireTicks(){
		return fireTicks;
	}
	public void setFireTicks(int ticks){
		fireTicks = ticks;
	}
}
