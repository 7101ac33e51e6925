// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe implements Recipe {
	private final ItemStack result;
	private final List<Material> ingredients = new ArrayList<Material>();

	public ShapelessRecipe(ItemStack result){
		this.result = result;
	}
	public ShapelessRecipe addIngredient(int count, Material ingredient){
		// No nine-ingredient limit here, unlike Bukkit, which rejects more.
		for (int i = 0; i < count; i++) ingredients.add(ingredient);
		Collections.sort(ingredients);
		return this;
	}
	public List<Material> getIngredients(){
		return ingredients;
	}
	public ItemStack getResult(){
		return result;
	}
}
