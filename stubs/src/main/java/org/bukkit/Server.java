// Stand-in for a Bukkit server: enables the plug-in from plugin.yml, then runs a player's lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	// plugin.yml's commands, under their names and aliases
	private final Map<String, PluginCommand> commands = new HashMap<>();
	public final World world = new World();
	private JavaPlugin plugin;

	/**
	 * Each new Server replaces the last, whereas Bukkit lets its server be set only once and
	 * refuses a second.
	 */
	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	// Registers plugin.yml's commands, then creates its main class and enables it.
	public void enable() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		description.getCommands().forEach((name, keys) -> {
			PluginCommand command = new PluginCommand();
			commands.put(name, command);
			if(keys != null && keys.get("aliases") != null) {
				for(Object alias : (List<?>) keys.get("aliases")) {
					commands.put(alias.toString(), command);
				}
			}
		});
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	// Runs one line as the player's doing; false once the server stops.
	public boolean handle(Player player, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = words[0].startsWith("/") ? commands.get(words[0].substring(1).toLowerCase()) : null;
		Player killer = words[0].equals("kill") ? player : null;
		String mob = words.length == 2 && (killer != null || words[0].equals("die")) ? words[1] : "";
		if(command != null) {
			command.execute(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
		}else if(words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		}else if(mob.equals("cow")) {
			die(new Cow(killer, world), Material.RAW_BEEF, Material.LEATHER);
		}else if(mob.equals("pig")) {
			die(new Pig(killer, world), Material.PORK);
		}else if(mob.equals("chicken")) {
			die(new Chicken(killer, world), Material.RAW_CHICKEN, Material.FEATHER);
		}else if(mob.equals("sheep")) {
			die(new Sheep(killer, world), Material.MUTTON, Material.WOOL);
		}else {
			System.out.println("Unknown command: " + line);
		}
		return true;
	}

	// Fires the mob's death with its vanilla drops; what is left in the drop list falls.
	private void die(LivingEntity mob, Material... vanilla) {
		// Each vanilla drop is one fixed item here, whereas in the game several of these counts
		// are random.
		List<ItemStack> drops = new ArrayList<>();
		for(Material material : vanilla) {
			drops.add(new ItemStack(material, 1));
		}
		EntityDeathEvent event = new EntityDeathEvent(mob, drops);
		pluginManager.callEvent(event);
		for(ItemStack item : event.getDrops()) {
			world.dropItem(mob.getLocation(), item);
		}
	}

	// The player's name, then the permissions it holds.
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player player = new Player(args[0], Arrays.copyOfRange(args, 1, args.length));
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null && server.handle(player, line)) {
		}
	}
}
