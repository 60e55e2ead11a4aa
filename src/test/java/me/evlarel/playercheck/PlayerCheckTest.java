/*
 * Runs the built plug-in under org.bukkit.Server's main with three players from a YAML file, feeds
 * commands on standard input and checks the text printed. The run helper captures System.out in a
 * buffer and restores it afterwards.
 */
package me.evlarel.playercheck;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class PlayerCheckTest {

	// What the stand-in server prints, run with the built plug-in, these players and commands.
	private static String run(String commands) throws Exception {
		// Bob has no permissions, and any key left out keeps the Player default, such as health
		// 20.
		Path players = Files.writeString(Path.of("target/players.yml"), "name: Steve\nhealth: 15\nfoodLevel: 15\nallowFlight: true\n"
				+ "permissions: [pcheck.me, pinfo.others]\n---\nname: Alex\npermissions: [pcheck.me, pinfo.private]\n"
				+ "---\nname: Bob\nlevel: 7\ngameMode: ADVENTURE\n");
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(commands.getBytes()));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try{
			Server.main(new String[]{"target/classes", players.toString()});
		}finally{
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}

	@Test
	public void logsEnableAndDisable() throws Exception {
		assertEquals("[PlayerCheck] PlayerCheck v1.0 by [evlarel] enabled\n"
				+ "[PlayerCheck] PlayerCheck v1.0 by [evlarel] disabled\n", run(""));
	}

	@Test
	public void reportsOwnStats() throws Exception {
		// Splitting on Alex's prefix leaves Steve's output in out[0]; two pieces from splitting on
		// Steve's prefix means Steve got exactly one message.
		String[] out = run("Steve check\nAlex check\n").split("\\[Alex\\] ");
		assertEquals(2, out[0].split("\\[Steve\\] ").length);
		assertTrue(out[0].contains("§rSteve§a"));
		// Health 15 of 20 and food 15 of 20 each give 7 filled cells and 3 empty ones out of 10.
		assertTrue(out[0].contains("[" + "§c#".repeat(7) + "§f_".repeat(3) + "§f] (15.0)"));
		assertTrue(out[0].contains("[" + "§a#".repeat(7) + "§f_".repeat(3) + "§f] (15)"));
		assertTrue(out[0].contains("§eSURVIVAL"));
		assertTrue(out[0].contains("§aYES§r\nFly Speed: §b0.1"));
		assertTrue(out[1].contains("§cNO") && !out[1].contains("Fly Speed"));
	}

	@Test
	public void reportsOtherPlayer() throws Exception {
		String out = run("Steve check bob\n");
		assertTrue(out.contains("[Steve] §a====== §rBob§a"));
		assertTrue(out.contains("§eADVENTURE") && out.contains("(Level 7)"));
		assertEquals(2, out.split("Food level").length);
	}

	@Test
	public void staysSilentOtherwise() throws Exception {
		String out = run("console check\nconsole check Bob\nBob check\nBob check Steve\nSteve check Nobody\n"
				+ "Steve check Alex\nSteve check Bob Alex\n");
		// The two lines are just the enable and disable logs, so none of these seven commands
		// prints anything.
		assertEquals(2, out.lines().count());
	}
}
