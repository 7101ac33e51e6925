// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;

/**
 * Only recipe, clicker and cancel flag; no inventory view.
 */
public class CraftItemEvent {
	private final Recipe recipe;
	private final Player whoClicked;
	private boolean cancelled;

	public CraftItemEvent(Recipe recipe, Player whoClicked){
		this.recipe = recipe;
		this.whoClicked = whoClicked;
	}
	public Recipe getRecipe(){
		return recipe;
	}
	public Player getWhoClicked(){
		return whoClicked;
	}
	public boolean isCancelled(){
		return cancelled;
	}
	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
}
