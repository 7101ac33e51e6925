// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private PluginDescriptionFile description;
	private Logger logger;

	public void init(PluginDescriptionFile description){
		this.description = description;
		// A plain named logger, without the prefix that Bukkit's plugin logger adds.
		logger = Logger.getLogger(description.getName());
	}
	public PluginDescriptionFile getDescription(){
		return description;
	}
	public Logger getLogger(){
		return logger;
	}
	public void onEnable(){
	}
	public void onDisable(){
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
