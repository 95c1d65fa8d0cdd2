/*
 * Runs the plugin on the stub server and checks what each player is sent. Each test begins with
 * start(), which captures standard output and builds a server whose plugin data lives in a
 * temporary folder. Calling start() again mid-test builds a new server over the same folder, so
 * only what the plugin saved to disk survives. type() dispatches one command line as a player and
 * returns that player's share of the output.
 */
package fr.Dornerex.PriorityContact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PriorityContactTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	ByteArrayOutputStream out;
	Server server;

	@Before
	public void start() throws Exception {
		// The stub Player prints its messages to System.out, so swapping in this buffer lets
		// sent() read every message, and UTF-8 keeps the § colour codes readable.
		System.setOut(new PrintStream(out = new ByteArrayOutputStream(), true, "UTF-8"));
		server = new Server(plugins.getRoot());
	}

	// The lines that the player was sent, without colours.
	String sent(String name) throws Exception {
		// The first alternative drops each whole line not starting with "[name] ", the second
		// strips that prefix, and the third strips § plus its code; for Bob, "[Bob] §6hi\n[Alice]
		// x\n" becomes "hi\n".
		return out.toString("UTF-8").replaceAll("(?m)^(?!\\[" + name + "\\] ).*\n|^\\[\\w+\\] |§.", "");
	}

	String type(String name, String line) throws Exception {
		// Clearing first means that both this result and any later sent() call for another player
		// cover only this one command.
		out.reset();
		server.dispatch(server.getPlayer(name), line);
		return sent(name);
	}

	@Test
	public void passwordIsSavedAndShown() throws Exception {
		server.join("Bob");
		type("Bob", "setcontactpassword info s3cret");
		// Rebuilds the server over the same folder, so the password shown next must come from the
		// saved configuration.
		start();
		server.join("Bob");
		assertEquals("Your password for info is : s3cret\n", type("Bob", "getcontactpassword info"));
		for (String line : new String[] {"setcontactpassword info", "setcontactpassword fun x", "getcontactpassword", "getcontactpassword fun"}) {
			assertTrue(line, type("Bob", line).startsWith("Invalid"));
		}
	}

	@Test
	public void contactNeedsThePassword() throws Exception {
		server.join("Alice");
		server.join("Bob");
		type("Bob", "setcontactpassword info pw");
		type("Bob", "setcontactpassword important pw");
		assertEquals("[INFO] to Bob > hi there \n", type("Alice", "contact Bob info pw hi there"));
		assertEquals("[INFO] from Alice > hi there \n", sent("Bob"));
		// The lowercase name still reaches Bob because the stub server keys players by lowercase
		// name.
		type("Alice", "contact bob important pw hi");
		assertEquals("[IMPORTANT] from Alice > hi \n", sent("Bob"));
		String[][] refusals = {{"contact Bob info", "Invalid usage"}, {"contact Carol info pw", "This player"},
				{"contact Bob fun pw", "Invalid priority"}, {"contact Bob info wrong", "Invalid password"}};
		for (String[] refusal : refusals) {
			assertTrue(refusal[0], type("Alice", refusal[0]).startsWith(refusal[1]));
			// Each refused attempt must deliver nothing to Bob, and type() has just cleared the
			// buffer, so this checks only that attempt.
			assertEquals("", sent("Bob"));
		}
	}

	@Test
	public void firstJoinDrawsPasswordsKeptAfterRestart() throws Exception {
		server.join("Bob");
		server.join("Alice");
		assertTrue(sent("Bob").startsWith("It's your first time here !"));
		for (String priority : Main.priorities) {
			assertTrue(type("Bob", "getcontactpassword " + priority).matches("Your password for \\w+ is : \\d+\n"));
		}
		String urgent = type("Bob", "getcontactpassword urgent");
		// Stripping the non-digits from "Your password for urgent is : 1234\n" leaves "1234".
		type("Alice", "contact Bob urgent " + urgent.replaceAll("\\D", "") + " hi");
		// An urgent message arrives framed by two lines of 47 dashes.
		assertTrue(sent("Bob").matches("-{47}\n\\[URGENT\\] from Alice > hi \n-{47}\n"));
		start();
		server.join("Bob");
		// After the restart, Bob's join sends nothing, so the first-join greeting is not repeated.
		assertEquals("", sent("Bob"));
		assertEquals(urgent, type("Bob", "getcontactpassword urgent"));
	}
}
