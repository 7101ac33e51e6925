// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * No amount or durability, unlike Bukkit's ItemStack.
 */
public class ItemStack {
	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type){
		this.type = type;
	}
	public Material getType(){
		return type;
	}
	public int getTypeId(){
		return type.getId();
	}
	public boolean hasItemMeta(){
		return meta != null;
	}
	public ItemMeta getItemMeta(){
		return meta == null ? new ItemMeta() : meta;
	}
	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}
	@Override
	public String toString(){
		return type + (meta == null ? "" : " " + meta.getDisplayName() + " " + meta.getLore());
	}
}
