package com.valnolor.setup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The shared config.yml in the plugin's data folder.
 */
public class SettingsManager {
	private static final SettingsManager instance = new SettingsManager();
	private File file;
	private YamlConfiguration config;

	public static SettingsManager getInstance() {
		return instance;
	}

	// On the first start the default config.yml from the jar is written to the data folder.
	public void setup(JavaPlugin plugin) {
		file = new File(plugin.getDataFolder(), "config.yml");
		if(!file.exists()) {
			file.getParentFile().mkdirs();
			try(InputStream in = SettingsManager.class.getResourceAsStream("/config.yml")) {
				Files.copy(in, file.toPath());
			}catch(IOException e) {
				System.out.println("[CookIt] Could not write config.yml: " + e);
			}
		}
		reloadConfig();
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
	}

	public void saveConfig() {
		try {
			config.save(file);
		}catch(IOException e) {
			System.out.println("[CookIt] Could not save config.yml: " + e);
		}
	}
}
