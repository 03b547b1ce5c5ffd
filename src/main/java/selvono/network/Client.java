package selvono.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * One TCP connection to the other copy of the game; the moves cross it as one int each.
 */
public class Client {

	private Socket socket;
	private DataInputStream in;
	private DataOutputStream out;

	/**
	 * Connects to the server on the IP and port
	 *
	 * @throws IOException
	 *             if no connection is made
	 */
	public Client(String IP, int port) throws IOException {
		this(new Socket(IP, port));
	}

	// Used by the Server for the connection it accepts
	Client(Socket socket) throws IOException {
		this.socket = socket;
		in = new DataInputStream(socket.getInputStream());
		out = new DataOutputStream(socket.getOutputStream());
	}

	public void write(int move) throws IOException {
		out.writeInt(move);
		out.flush();
	}

	/**
	 * Blocks until the other side writes a move
	 *
	 * @throws IOException
	 *             if the connection is closed or broken
	 */
	public int read() throws IOException {
		return in.readInt();
	}

	public void disconnect() {
		try {
			socket.close();
		} catch (IOException ioe) {
			// the connection is closed anyway
		}
	}
}
