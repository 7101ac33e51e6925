// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
	private final String effect;

	public PotionEffect(PotionEffectType type, int duration, int amplifier){
		// Keeps only text; no getters.
		effect = type + ":" + duration + ":" + amplifier;
	}
	@Override
	public String toString(){
		return effect;
	}
}
