/*
 * Runs the program's main in a thread and connects two sockets as its players. It plays one create
 * and one end of turn, closes both sockets, then checks that main has ended and that what it
 * printed holds the expected stats.
 */
package defaut;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;

import org.junit.jupiter.api.Test;

// the program as started: two players on localhost port 8080
public class Server_20_20_FINALETest {

	static Socket connect() throws Exception {
		// Retries every 100 ms for up to 101 tries, since main may not be listening yet; the last
		// failure is rethrown.
		for (int i = 0;; i++) {
			try {
				return new Socket("localhost", 8080);
			} catch (ConnectException e) {
				if (i == 100) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
	}

	@Test
	void twoPlayersPlayAndTheStatsPrintOnceTheyHaveGone() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures what main prints; the finally block puts standard output back even if a check
		// fails.
		System.setOut(new PrintStream(printed, true));
		Thread server = new Thread(() -> {
			try {
				Server_20_20_FINALE.main(new String[0]);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		try {
			server.start();
			Socket p0 = connect();
			BufferedReader in0 = new BufferedReader(new InputStreamReader(p0.getInputStream()));
			Socket p1 = connect();
			BufferedReader in1 = new BufferedReader(new InputStreamReader(p1.getInputStream()));
			// Both players get the same first line, as Server_2.sendMessage writes every message
			// to each client.
			assertEquals(in0.readLine(), in1.readLine());
			PrintWriter out0 = new PrintWriter(p0.getOutputStream(), true);
			out0.println("C,S");
			String reply = in0.readLine();
			assertTrue(reply.startsWith("0:OK:") && reply.contains("[F,S,V,0]"), reply);
			// The answer to player 0's action reaches player 1 too.
			assertEquals(reply, in1.readLine());
			out0.println("E");
			assertTrue(in1.readLine().startsWith("1:OK:"));
			p0.close();
			p1.close();
			// Once the sockets close, Server_2.getMessage yields null; the join then waits at most
			// 60 seconds for main to end.
			server.join(60000);
		} finally {
			System.setOut(stdout);
		}
		assertFalse(server.isAlive());
		assertTrue(printed.toString().contains("Gold: 660Gold total: 600nbCase: 1nbUnit: 1nbKill:0"), printed.toString());
	}
}
