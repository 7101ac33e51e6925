// Bukkit API and server stand-in.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<Listener, JavaPlugin>();

	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin)loader.loadClass(description.getMain()).newInstance();
		plugin.init(description);
		return plugin;
	}
	public void enablePlugin(JavaPlugin plugin){
		// Adds the plug-in again if it is already enabled; Bukkit skips enabled plug-ins.
		plugins.add(plugin);
		plugin.onEnable();
	}
	public void disablePlugin(JavaPlugin plugin){
		if (plugins.remove(plugin)){
			listeners.values().removeIf(plugin::equals);
			plugin.onDisable();
		}
	}
	public List<JavaPlugin> getPlugins(){
		return plugins;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.put(listener, plugin);
	}
	public void callEvent(Object event){
		try {
			for (Listener listener : listeners.keySet()){
				for (Method method : listener.getClass().getMethods()){
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
				}
			}
		} catch (ReflectiveOperationException e){
			// Handler failures propagate here, while Bukkit logs them and carries on.
			throw new RuntimeException(e);
		}
	}
}
