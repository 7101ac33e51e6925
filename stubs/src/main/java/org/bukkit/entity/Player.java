// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity implements CommandSender {
	private final List<String> permissions;
	private final List<String> messages = new ArrayList<String>();
	private ItemStack itemInHand;

	public Player(String... permissions){
		this.permissions = Arrays.asList(permissions);
	}
	/**
	 * Only listed strings count; Bukkit also grants defaults.
	 */
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}
	public ItemStack getItemInHand(){
		return itemInHand;
	}
	public void setItemInHand(ItemStack item){
		itemInHand = item;
	}
	public void sendMessage(String message){
		messages.add(message);
	}
	public List<String> getMessages(){
		return messages;
	}
}
