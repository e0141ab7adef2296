package Server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

// the players' clients, one line a message; the first to connect is player 0
public class Server_2 {

	private BufferedReader[] in;
	private PrintWriter[] out;

	public Server_2(int nbP, int port) throws IOException {
		in = new BufferedReader[nbP];
		out = new PrintWriter[nbP];
		// The listening socket closes once all nbP clients are in; their own sockets stay open.
		try (ServerSocket server = new ServerSocket(port)) {
			for (int i = 0; i < nbP; i++) {
				// Blocks until the next client connects.
				Socket client = server.accept();
				in[i] = new BufferedReader(new InputStreamReader(client.getInputStream()));
				// Autoflush sends each println at once.
				out[i] = new PrintWriter(client.getOutputStream(), true);
			}
		}
	}

	// null once that player has gone
	public String getMessage(int player) {
		try {
			return in[player].readLine();
		} catch (IOException e) {
			return null;
		}
	}

	public void sendMessage(String message) {
		for (PrintWriter o : out) {
			o.println(message);
		}
	}
}
