/*
 * Feeds scripted console lines to the stub server twice and asserts on everything printed,
 * expecting building to stay disabled on the second run.
 */
package us.teltalix.antibuild;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class mainTest {
	@Test
	public void buildingOffStaysOff() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The second run gets only place, so its refusal relies on state kept between runs.
		for (String lines : new String[] {"/build\nbuild\nbreak\n", "place\n"}) {
			System.setIn(new ByteArrayInputStream(lines.getBytes()));
			Bukkit.main(null);
		}
		assertTrue(out.toString("UTF-8").matches("(?s).*Steve. §cYou do not.*CONSOLE. §cBuilding disabled!\n.*broken\n.Steve. §cYou can not break blocks now!\n.Steve. pushed -0.0 -0.0 0.4.*placed\n.Steve. §cYou can not place.*"));
	}
}
