/*
 * Runs the plug-in end to end on the stub server: start writes or deletes
 * plugins/CookIt/config.yml and enables a fresh server, and run passes one console line to
 * Server.handle and returns the player's messages followed by the dropped stacks. Each test calls
 * start before run, which reads the server field.
 */
package com.valnolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CookItTest {
	/**
	 * Relative to the working directory; it must be the plug-in's own data folder, since the tests
	 * read and edit that file.
	 */
	static final File CONFIG = new File("plugins/CookIt/config.yml");
	Server server;
	Player steve = new Player("Steve", "cookit.command", "cookit.reload", "cookit.cow", "cookit.pig", "cookit.chicken", "cookit.sheep");
	Player alex = new Player("Alex", "cookit.cow");

	// Starts a server as it starts, on this config.yml or on the shipped one when null.
	void start(String yml) throws Exception {
		// A null yml thus means a first start, when the shipped default is copied in.
		CONFIG.delete();
		if(yml != null) {
			CONFIG.getParentFile().mkdirs();
			Files.writeString(CONFIG.toPath(), yml);
		}
		server = new Server();
		server.enable();
	}

	// One console line: what the player was sent, then what fell to the ground.
	List<String> run(Player player, String line) {
		player.messages.clear();
		// Both lists outlive a call, so clearing them keeps only this line's output.
		server.world.dropped.clear();
		server.handle(player, line);
		List<String> out = new ArrayList<>(player.messages);
		server.world.dropped.forEach(item -> out.add(item.toString()));
		return out;
	}

	@Test
	void enableWritesMissingDefaultsOnlyAndDisableSaysSo() throws Exception {
		// The enable and disable lines go to standard output, not to a player, so standard output
		// is captured here.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		start(null);
		server.handle(steve, "stop");
		System.setOut(console);
		assertEquals("[CookIt] v1.0 has been enabled\n[CookIt] v1.0 has been disabled\n", out.toString());
		assertTrue(Files.readString(CONFIG.toPath()).endsWith("cow:\n  enable: true\n  cooked_beef: 3\n  leather: 3\npig:\n"
				+ "  enable: true\n  grilled_pork: 3\nchicken:\n  enable: true\n  feather: 3\n  cooked_chicken: 3\n"));
		// The expected file keeps the partial cow section as written, with no leather key, and
		// gains a pig section.
		start("cow: {enable: false, cooked_beef: 7}\n");
		assertTrue(Files.readString(CONFIG.toPath()).startsWith("cow:\n  enable: false\n  cooked_beef: 7\npig:\n"));
		assertEquals(List.of("3 COOKED_MUTTON", "3 WOOL"), run(steve, "kill sheep"));
	}

	// sheep has no enable key, which counts as enabled
	@ParameterizedTest
	@CsvSource({"cow, '4 COOKED_BEEF, 5 LEATHER'", "pig, 6 GRILLED_PORK", "chicken, '7 COOKED_CHICKEN, 8 FEATHER'", "sheep, '9 COOKED_MUTTON, 2 WOOL'"})
	void killDropsOnlyCookedStacksSizedByConfig(String mob, String drops) throws Exception {
		start("cow: {enable: true, cooked_beef: 4, leather: 5}\npig: {enable: true, grilled_pork: 6}\n"
				+ "chicken: {enable: true, cooked_chicken: 7, feather: 8}\nsheep: {cooked_mutton: 9, wool: 2}\n");
		// The cow row, for example, expects 4 COOKED_BEEF then 5 LEATHER.
		assertEquals(List.of(drops.split(", ")), run(steve, "kill " + mob));
	}

	@Test
	void vanillaDropsStayWithoutKillerPermissionOrEnable() throws Exception {
		// Vanilla single drops stay in three cases: die has no killer, alex lacks cookit.pig, and
		// chicken is disabled.
		start("chicken: {enable: false}\n");
		assertEquals(List.of("1 RAW_BEEF", "1 LEATHER"), run(steve, "die cow"));
		assertEquals(List.of("1 PORK"), run(alex, "kill pig"));
		assertEquals(List.of("1 RAW_CHICKEN", "1 FEATHER"), run(steve, "kill chicken"));
	}

	@Test
	void cookitShowsVersionAndMobs() throws Exception {
		start("No Permission: '&c%player%%nno'\npig: {enable: false}\n");
		assertEquals(List.of("§6[CookIt] v1.0 by: Quillon", "§cPig [Disabled]", "§aCow [Enabled]", "§aChicken [Enabled]"), run(steve, "/cook"));
		// alex lacks cookit.command and gets the config's text with & as §, %player% as Alex and
		// %n as a line break.
		assertEquals(List.of("§cAlex\nno"), run(alex, "/cookit"));
	}

	@Test
	void reloadAppliesEditedCountsAndKeepsDefaults() throws Exception {
		start(null);
		// Only the file changes, so alex, who is denied the reload, still gets 3 below.
		Files.writeString(CONFIG.toPath(), Files.readString(CONFIG.toPath()).replace("cooked_beef: 3", "cooked_beef: 6"));
		assertEquals(List.of("§cSorry Alex,\n§cyou may not do that."), run(alex, "/cookitreload"));
		assertEquals(List.of("3 COOKED_BEEF", "3 LEATHER"), run(alex, "kill cow"));
		assertEquals(List.of("§6[CookIt] v1.0 by: Quillon", "§asuccessfully reloaded"), run(steve, "/cookreload"));
		assertEquals(List.of("6 COOKED_BEEF", "3 LEATHER"), run(steve, "kill cow"));
		assertEquals("§aPig [Enabled]", run(steve, "/cookit").get(1));
	}
}
