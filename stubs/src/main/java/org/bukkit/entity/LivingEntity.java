// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();

	public boolean addPotionEffect(PotionEffect effect){
		// Only appends, so unlike Bukkit, several effects of one type accumulate.
		return effects.add(effect);
	}
	public List<PotionEffect> getActivePotionEffects(){
		return effects;
	}
}
