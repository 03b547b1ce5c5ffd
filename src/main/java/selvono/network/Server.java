package selvono.network;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Waits for the other copy of the game to connect as a client.
 */
public class Server {

	/**
	 * Listens on the port until one client connects, then stops listening so that a later game
	 * can listen on the same port again.
	 *
	 * @return the connection to the client
	 * @throws IOException
	 *             if the port can't be listened on or the connection fails
	 */
	public Client launch(int port) throws IOException {
		try (ServerSocket serverSocket = new ServerSocket(port)) {
			return new Client(serverSocket.accept());
		}
	}
}
