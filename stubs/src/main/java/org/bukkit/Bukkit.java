// Bukkit API and server stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();
	private static final List<ShapelessRecipe> recipes = new ArrayList<ShapelessRecipe>();

	public static PluginManager getPluginManager(){
		return pluginManager;
	}
	public static boolean addRecipe(Recipe recipe){
		// Any recipe that is not shapeless fails this cast, unlike Bukkit, which accepts every
		// recipe type.
		return recipes.add((ShapelessRecipe)recipe);
	}
	public static boolean dispatchCommand(CommandSender sender, String commandLine){
		String[] words = commandLine.split(" ");
		for (JavaPlugin plugin : pluginManager.getPlugins()){
			// Matches command names from plugin.yml only, not aliases as Bukkit does.
			if (plugin.getDescription().getCommands().containsKey(words[0])) return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		return false;
	}
	public static void craft(Player player, ItemStack[] grid){
		List<Material> ingredients = new ArrayList<Material>();
		for (ItemStack stack : grid) if (stack != null) ingredients.add(stack.getType());
		Collections.sort(ingredients);
		for (ShapelessRecipe recipe : recipes){
			if (recipe.getIngredients().equals(ingredients)){
				CraftItemEvent event = new CraftItemEvent(recipe, player);
				pluginManager.callEvent(event);
				if (!event.isCancelled()){
					player.setItemInHand(recipe.getResult());
					Arrays.fill(grid, null);
				}
				return;
			}
		}
	}
}
