/*
 * Adds four colored diamond-sword variants to a Bukkit server. On enable, this object registers
 * itself as the event listener and adds one shapeless recipe per color, each combining a diamond
 * sword and one extra ingredient into a diamond sword with a colored display name and one line of
 * lore. The craft handler cancels the craft when the player lacks the matching swordsplus.<color>
 * permission. The damage handler applies that color's effect when a player hits a living entity
 * with a matching sword. Items are recognized only by exact display-name strings, so the names in
 * the recipe builders, onCraft and onCombat must stay identical.
 */
package me.welbevan.swordsplus;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class SwordsPlus extends JavaPlugin implements Listener {

	public void onEnable(){
		PluginDescriptionFile pdfFile = getDescription();
		this.getLogger().info(pdfFile.getName() + " v" + pdfFile.getVersion() + " has been enabled!");
		
		// Without this registration the recipes still work, but onCraft and onCombat never run, so
		// neither the permission checks nor the hit effects happen.
		Bukkit.getPluginManager().registerEvents(this, this);
		
		// Each builder makes a new recipe whose result item is the template that onCraft and
		// onCombat later match by display name.
		Bukkit.addRecipe(BlueSword());
		Bukkit.addRecipe(RedSword());
		Bukkit.addRecipe(GreenSword());
		Bukkit.addRecipe(GraySword());
	}
	public void onDisable(){
		PluginDescriptionFile pdfFile = getDescription();
		this.getLogger().info(pdfFile.getName() + " v" + pdfFile.getVersion() + " has been disabled!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Senders that are not players, and any other command name, get no output, and the method
		// still returns true, so the server never prints a usage message for them.
		if (cmd.getName().equalsIgnoreCase("swordsplus") && sender instanceof Player){
			Player p = (Player)sender;
			// Dispatch is by argument count: zero prints help, one prints the list or a usage
			// hint, two prints a recipe, and three or more print nothing.
			if (args.length == 0){
				p.sendMessage(ChatColor.GRAY + "Swords+" + " by JaneDoe");
				p.sendMessage(ChatColor.GOLD + "Commands:");
				p.sendMessage(ChatColor.GREEN + "/swordsplus list: " + ChatColor.WHITE + "List all possible swords.");
				p.sendMessage(ChatColor.GREEN + "/swordsplus craft <color>: " + ChatColor.WHITE + "Crafting recipe for <color> sword.");
			}
			else if (args.length == 1){
				if (args[0].equalsIgnoreCase("list")){
					p.sendMessage(ChatColor.GRAY + ":::List of Swords:::");
					p.sendMessage(ChatColor.BLUE + "Blue " + ChatColor.WHITE + "Sword: Slowness");
					p.sendMessage(ChatColor.RED + "Red " + ChatColor.WHITE + "Sword: Fire");
					p.sendMessage(ChatColor.DARK_GREEN + "Green " + ChatColor.WHITE + "Sword: Poison");
					p.sendMessage(ChatColor.DARK_GRAY + "Gray " + ChatColor.WHITE + "Sword: Blindness");
				}
				else if (args[0].equalsIgnoreCase("craft")) p.sendMessage(ChatColor.RED + "Usage: /swordsplus craft <color>");
				else p.sendMessage(ChatColor.RED + "Unknown command.");
			}
			else if (args.length == 2){
				// Colors compare case-insensitively, so "craft RED" and "craft red" both give the
				// red recipe.
				if (args[0].equalsIgnoreCase("craft")){
					if (args[1].equalsIgnoreCase("blue")) p.sendMessage(ChatColor.GRAY + "Diamond Sword + Snowball = " + ChatColor.BLUE + "Blue " + ChatColor.GRAY + "Sword");
					else if (args[1].equalsIgnoreCase("red")) p.sendMessage(ChatColor.GRAY + "Diamond Sword + Blaze Powder = " + ChatColor.RED + "Red " + ChatColor.GRAY + "Sword");
					else if (args[1].equalsIgnoreCase("green")) p.sendMessage(ChatColor.GRAY + "Diamond Sword + Spider Eye = " + ChatColor.GREEN + "Green " + ChatColor.GRAY + "Sword");
					else if (args[1].equalsIgnoreCase("gray")) p.sendMessage(ChatColor.GRAY + "Diamond Sword + Enderpearl = " + ChatColor.DARK_GRAY + "Gray " + ChatColor.GRAY + "Sword");
					else p.sendMessage(ChatColor.RED + "Unknown sword type.");
				}
				else p.sendMessage(ChatColor.RED + "Unknown command.");
			}
		}
		return true;
	}
	
	@EventHandler
	public void onCombat(EntityDamageByEntityEvent e){
		if (e.getDamager() instanceof Player){
			Player p = (Player)e.getDamager();
			if (e.getEntity() instanceof LivingEntity){
				LivingEntity ent = (LivingEntity)e.getEntity();
				// 276 is the diamond sword item id
				if (p.getItemInHand().getTypeId() == 276 && p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName()){
					ItemMeta imeta = p.getItemInHand().getItemMeta();
					// The match is on the full string including the color code, so a sword named
					// "Blue Sword" without the blue color prefix gets no effect; lore must also be
					// present.
					if (imeta.getDisplayName().equals(ChatColor.BLUE + "Blue Sword") && imeta.hasLore()){
						// 100 ticks is 5 seconds at 20 ticks per second, and amplifier 1 is effect
						// level II; the same duration and level are used for poison and blindness.
						if (p.hasPermission("swordsplus.blue")) ent.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1));
					}
					else if (imeta.getDisplayName().equals(ChatColor.RED + "Red Sword") && imeta.hasLore()){
						// This sets the fire duration to 100 ticks, or 5 seconds, and replaces any
						// fire time the target already had.
						if (p.hasPermission("swordsplus.red")) ent.setFireTicks(100);
					}
					else if (imeta.getDisplayName().equals(ChatColor.DARK_GREEN + "Green Sword") && imeta.hasLore()){
						if (p.hasPermission("swordsplus.green")) ent.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1));
					}
					else if (imeta.getDisplayName().equals(ChatColor.DARK_GRAY + "Gray Sword") && imeta.hasLore()){
						if (p.hasPermission("swordsplus.gray")) ent.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 1));
					}
				}
			}
		}
	}
	@EventHandler
	public void onCraft(CraftItemEvent e){
		// The cast assumes that whoever clicked the crafting result is a player.
		Player p = (Player)e.getWhoClicked();
		// This reads the recipe's template result rather than the item stack in the grid, so it
		// sees the name set in the builders below.
		ItemStack res = e.getRecipe().getResult();
		// Calling equals on the constant string keeps a null display name from throwing; a result
		// without meta fails all four branches and is crafted normally.
		if (res.hasItemMeta() && (ChatColor.BLUE + "Blue Sword").equals(res.getItemMeta().getDisplayName())){
			if (!p.hasPermission("swordsplus.blue")){
				e.setCancelled(true);
				p.sendMessage(ChatColor.RED + "You don't have permission to craft this sword!");
			}
		}
		else if (res.hasItemMeta() && (ChatColor.RED + "Red Sword").equals(res.getItemMeta().getDisplayName())){
			if (!p.hasPermission("swordsplus.red")){
				e.setCancelled(true);
				p.sendMessage(ChatColor.RED + "You don't have permission to craft this sword!");
			}
		}
		else if (res.hasItemMeta() && (ChatColor.DARK_GREEN + "Green Sword").equals(res.getItemMeta().getDisplayName())){
			if (!p.hasPermission("swordsplus.green")){
				e.setCancelled(true);
				p.sendMessage(ChatColor.RED + "You don't have permission to craft this sword!");
			}
		}
		else if (res.hasItemMeta() && (ChatColor.DARK_GRAY + "Gray Sword").equals(res.getItemMeta().getDisplayName())){
			if (!p.hasPermission("swordsplus.gray")){
				e.setCancelled(true);
				p.sendMessage(ChatColor.RED + "You don't have permission to craft this sword!");
			}
		}
	}

	/**
	 * The meta is edited and then written back with setItemMeta, because changes to the fetched
	 * meta do not reach the stack until it is set.
	 */
	private Recipe BlueSword(){
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(ChatColor.WHITE + "Freeze your opponent!");
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta imeta = sword.getItemMeta();
		imeta.setDisplayName(ChatColor.BLUE + "Blue Sword");
		imeta.setLore(lore);
		sword.setItemMeta(imeta);
		// A shapeless recipe lets the sword and the ingredient sit in any two slots of the
		// crafting grid.
		ShapelessRecipe recipe = new ShapelessRecipe(sword);
			recipe.addIngredient(1, Material.DIAMOND_SWORD);
			recipe.addIngredient(1, Material.SNOW_BALL);
		return recipe;
	}
	/**
	 * This builder follows the same pattern, and its name and lore must match the red branches of
	 * onCraft and onCombat.
	 */
	private Recipe RedSword(){
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(ChatColor.WHITE + "Set your opponent on fire!");
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta imeta = sword.getItemMeta();
		imeta.setDisplayName(ChatColor.RED + "Red Sword");
		imeta.setLore(lore);
		sword.setItemMeta(imeta);
		ShapelessRecipe recipe = new ShapelessRecipe(sword);
			recipe.addIngredient(1, Material.DIAMOND_SWORD);
			recipe.addIngredient(1, Material.BLAZE_POWDER);
		return recipe;
	}
	/**
	 * The name uses DARK_GREEN, matching onCombat and onCraft, while the craft help text in
	 * onCommand colors the word with GREEN.
	 */
	private Recipe GreenSword(){
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(ChatColor.WHITE + "Poison your opponent!");
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta imeta = sword.getItemMeta();
		imeta.setDisplayName(ChatColor.DARK_GREEN + "Green Sword");
		imeta.setLore(lore);
		sword.setItemMeta(imeta);
		ShapelessRecipe recipe = new ShapelessRecipe(sword);
			recipe.addIngredient(1, Material.DIAMOND_SWORD);
			recipe.addIngredient(1, Material.SPIDER_EYE);
		return recipe;
	}
	/**
	 * The last variant pairs the sword with an ender pearl, and the sword's name must match the
	 * gray branches that apply blindness.
	 */
	private Recipe GraySword(){
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(ChatColor.WHITE + "Blind your opponent!");
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta imeta = sword.getItemMeta();
		imeta.setDisplayName(ChatColor.DARK_GRAY + "Gray Sword");
		imeta.setLore(lore);
		sword.setItemMeta(imeta);
		ShapelessRecipe recipe = new ShapelessRecipe(sword);
			recipe.addIngredient(1, Material.DIAMOND_SWORD);
			recipe.addIngredient(1, Material.ENDER_PEARL);
		return recipe;
	}
	
}
