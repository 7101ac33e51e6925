/*
 * JUnit tests that drive the compiled plug-in classes through the stub server. Before each test a
 * fresh plug-in is loaded from target/classes, its logger is given a filter that records every
 * message, and the plug-in is enabled; it is disabled after each test. Helpers send a command as a
 * new player and return its replies without color codes, craft sword i from the parallel arrays,
 * and hit a new living entity to read back its effects and fire ticks.
 */
package me.welbevan.swordsplus;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SwordsPlusTest {
	/**
	 * Parallel to INGREDIENTS: index i gives sword i's permission, e.g. index 1 pairs
	 * swordsplus.red with blaze powder.
	 */
	private static final String[] PERMISSIONS = {"swordsplus.blue", "swordsplus.red", "swordsplus.green", "swordsplus.gray"};
	private static final Material[] INGREDIENTS = {Material.SNOW_BALL, Material.BLAZE_POWDER, Material.SPIDER_EYE, Material.ENDER_PEARL};
	private final List<String> log = new ArrayList<String>();
	private JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		plugin = Bukkit.getPluginManager().loadPlugin(new File("target/classes"));
		// The filter returns what log.add returns, which is true for an ArrayList, so records
		// still pass while each message is captured.
		plugin.getLogger().setFilter(record -> log.add(record.getMessage()));
		Bukkit.getPluginManager().enablePlugin(plugin);
	}
	@After
	public void disable(){
		Bukkit.getPluginManager().disablePlugin(plugin);
	}

	private String command(String line){
		Player player = new Player();
		Bukkit.dispatchCommand(player, line);
		return read(player);
	}
	private String read(Player player){
		// Drops each section sign with the code character after it; the message list prints as [a,
		// b].
		return player.getMessages().toString().replaceAll("\u00A7.", "");
	}
	private ItemStack craft(Player player, int sword){
		Bukkit.craft(player, new ItemStack[] {new ItemStack(INGREDIENTS[sword]), new ItemStack(Material.DIAMOND_SWORD)});
		return player.getItemInHand();
	}
	private String hit(Player player, ItemStack item){
		player.setItemInHand(item);
		LivingEntity target = new LivingEntity();
		Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, target));
		return target.getActivePotionEffects() + " " + target.getFireTicks();
	}

	@Test
	public void enableLogs(){
		assertEquals("[SwordsPlus v1.0 has been enabled!]", log.toString());
	}
	@Test
	public void disableLogs(){
		Bukkit.getPluginManager().disablePlugin(plugin);
		// Index 1, because the enable message from @Before sits at index 0; the later @After
		// disable does nothing, as the plug-in is no longer listed.
		assertEquals("SwordsPlus v1.0 has been disabled!", log.get(1));
	}
	@Test
	public void help(){
		assertEquals("[Swords+ by JaneDoe, Commands:, /swordsplus list: List all possible swords., /swordsplus craft <color>: Crafting recipe for <color> sword.]", command("swordsplus"));
	}
	@Test
	public void listInAnyCase(){
		assertEquals("[:::List of Swords:::, Blue Sword: Slowness, Red Sword: Fire, Green Sword: Poison, Gray Sword: Blindness]", command("swordsplus LiST"));
	}
	@Test
	public void craftTextInAnyCase(){
		for (String recipe : new String[] {"Snowball = Blue", "Blaze Powder = Red", "Spider Eye = Green", "Enderpearl = Gray"}) assertEquals("[Diamond Sword + " + recipe + " Sword]", command("swordsplus CRAFT " + recipe.split("= ")[1]));
	}
	@Test
	public void wrongCommandsGetErrorsAndConsoleNoReply(){
		// Each command uses a fresh player, so every bracketed group holds only that command's
		// replies.
		assertEquals("[Usage: /swordsplus craft <color>][Unknown sword type.][Unknown command.][Unknown command.]",
				command("swordsplus craft") + command("swordsplus craft purple") + command("swordsplus swords") + command("swordsplus list red"));
		// This sender fails the test on any message, so the test passes only if a non-player
		// sender gets no reply.
		Bukkit.dispatchCommand(message -> { throw new AssertionError(message); }, "swordsplus list");
	}
	@Test
	public void craftsEachSword(){
		String[] swords = {ChatColor.BLUE + "Blue", ChatColor.RED + "Red", ChatColor.DARK_GREEN + "Green", ChatColor.DARK_GRAY + "Gray"};
		for (int i = 0; i < 4; i++){
			ItemMeta meta = craft(new Player(PERMISSIONS[i]), i).getItemMeta();
			// The first two lore characters are a color code, expected to be white.
			assertEquals(swords[i] + " Sword " + ChatColor.WHITE, meta.getDisplayName() + " " + meta.getLore().get(0).substring(0, 2));
		}
	}
	@Test
	public void refusesCraftWithoutPermission(){
		for (int i = 0; i < 4; i++){
			Player player = new Player();
			// A refused craft leaves the new player's hand empty, so the item prints as null.
			assertEquals("null[You don't have permission to craft this sword!]", craft(player, i) + read(player));
		}
	}
	@Test
	public void hitsApplyEachEffectWithPermission(){
		String[] effects = {"[SLOW:100:1] 0", "[] 100", "[POISON:100:1] 0", "[BLINDNESS:100:1] 0"};
		for (int i = 0; i < 4; i++){
			Player player = new Player(PERMISSIONS[i]);
			ItemStack sword = craft(player, i);
			// Effects print as type:duration:amplifier, while the red sword sets 100 fire ticks
			// instead; a hit by a player without permissions must change nothing.
			assertEquals(effects[i] + "[] 0", hit(player, sword) + hit(new Player(), sword));
		}
	}
	@Test
	public void noHitEffectWithoutLoreOrOnNonLivingTarget(){
		Player player = new Player(PERMISSIONS);
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta meta = sword.getItemMeta();
		meta.setDisplayName(ChatColor.BLUE + "Blue Sword");
		sword.setItemMeta(meta);
		assertEquals("[] 0", hit(player, sword));
		craft(player, 1);
		// There is no assertion here: the test passes as long as hitting a non-living Entity
		// throws nothing.
		Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, new Entity()));
	}
}
