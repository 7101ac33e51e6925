// Example: the server's part, with the built plug-in jar.
import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Runs the built plug-in jar on the stub server. It loads and enables the plug-in, then sends four
 * commands as a player who holds only the red permission. That player crafts blaze powder with a
 * diamond sword and hits a living entity, and the output shows its messages, held item, crafting
 * grid and the target's effects and fire ticks; the grid prints nulls if the craft went through. A
 * second player with no permissions tries the snowball recipe, and the plug-in is disabled last.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = Bukkit.getPluginManager().loadPlugin(new File("target/swordsplus-1.0.jar"));
		Bukkit.getPluginManager().enablePlugin(plugin);
		Player alex = new Player("swordsplus.red");
		for (String line : "swordsplus,swordsplus list,swordsplus craft red,swordsplus craft purple".split(",")) Bukkit.dispatchCommand(alex, line);
		ItemStack[] grid = {new ItemStack(Material.BLAZE_POWDER), new ItemStack(Material.DIAMOND_SWORD)};
		Bukkit.craft(alex, grid);
		LivingEntity zombie = new LivingEntity();
		Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(alex, zombie));
		System.out.println("Alex reads " + alex.getMessages() + "\nholds " + alex.getItemInHand() + ", grid " + grid[0] + " " + grid[1]
				+ "\nhits a zombie: " + zombie.getActivePotionEffects() + ", fire ticks " + zombie.getFireTicks());
		Player sam = new Player();
		grid = new ItemStack[] {new ItemStack(Material.DIAMOND_SWORD), new ItemStack(Material.SNOW_BALL)};
		Bukkit.craft(sam, grid);
		System.out.println("Sam reads " + sam.getMessages() + "\nholds " + sam.getItemInHand() + ", grid " + grid[0] + " " + grid[1]);
		Bukkit.getPluginManager().disablePlugin(plugin);
	}
}
