package selvono.general;

import selvono.exceptions.NetFailureException;
import selvono.gui.BoardPanel;
import selvono.network.Client;
import selvono.network.Server;

import java.io.IOException;

/**
 * This class is an interaction between the game logic and moves made from the
 * client or the server. It isn't a pure representation of a physical
 * creature(like HumanPlayer, AIPlayer), rather the moves of the other side of
 * the network connection.
 */
public class RemotePlayer extends Player {

	/*
	 * The thread which handles the connection
	 */
	private Thread netThread;

	/*
	 * The boardPanels where the jlabels are placed on
	 */
	private BoardPanel boardPanel;

	// The number of the player
	private int playerNo;

	// The color of the piece of the player
	private int playerColor;

	/**
	 * The same connection is handed to the Controller, which also writes on it and closes it.
	 */
	private Client client;

	// On a client the first call to getMove only reads the remote move
	private boolean firstMove = true;

	private boolean isServer;

	private Server server;

	/**
	 * Constructs the object and creates the connection to the other side
	 */
	public RemotePlayer(int playerColor, boolean isServer, String IP, String port) throws IOException {
		this.playerColor = playerColor;
		createServerClient(isServer, IP, port);
	}

	/**
	 * Creates a server or a client which is used to communicate with the
	 * other player.
	 *
	 * @throws IOException
	 *             if a connection isn't established from either the Server or
	 *             the client
	 */
	public void createServerClient(boolean isServer, String IP, String port) throws IOException {
		this.isServer = isServer;
		if (isServer) {
			server = new Server();
			// Waits for the other side to connect on this port; the port must be decimal digits,
			// or Integer.parseInt throws NumberFormatException.
			client = server.launch(Integer.parseInt(port));
		} else {
			client = new Client(IP, Integer.parseInt(port));
		}
	}

	/**
	 * Sends the last local move and returns the move of the remote player. On
	 * a client the first call only reads, without sending a move.
	 */
	public int getMove(int lastMove) throws IOException {
		// On a client the first call reads without writing; every later call writes lastMove, then
		// reads the reply, so each side alternately writes one int and reads one.
		if (!isServer && firstMove) {
			firstMove = false;
			// it is the client and the first move is made in the game so don't
			// write just read
			return getMessage();
		}
		sendMessage(lastMove);
		return getMessage();
	}

	public void sendMessage(int lastMove) throws NetFailureException {
		try {
			client.write(lastMove);
		} catch (IOException ioe) {
			// Any write failure becomes a NetFailureException with a fixed message; the original
			// cause is not kept.
			throw new NetFailureException("Remote player disconnected!");
		}
	}

	/**
	 * @return the message send from THE OTHER PLAYER!!!!
	 ** @throws selvono.exceptions.NetFailureException
	 *         if the remote player disconnects
	 *
	 */
	public int getMessage() throws NetFailureException {
		try {
			return client.read();
		} catch (IOException ioe) {
			throw new NetFailureException("Remote player disconnected!");
		}
	}

	/**
	 * Sets the playerNo
	 *
	 * @param playerNo
	 *
	 */
	public void setPlayerNo(int playerNo) {
		this.playerNo = playerNo;
	}

	/**
	 * Gets the playerNo
	 *
	 * @return int player's number
	 */
	public int getPlayerNo() {
		return playerNo;
	}

	/**
	 * Sets the playerColor
	 *
	 * @param playerColor
	 */
	public void setPlayerColor(int playerColor) {
		this.playerColor = playerColor;
	}

	/**
	 * Gets the playerColor
	 *
	 * @return int the color of the player
	 */
	public int getPlayerColor() {
		return playerColor;
	}

	/**
	 * Returns the client
	 *
	 * @return Client
	 */
	public Client getClient() {
		return client;
	}

	/**
	 * Sets the client
	 *
	 * @param client
	 */
	public void setClient(Client client) {
		this.client = client;
	}

	/**
	 * Sets whether the next call to getMove on a client only reads
	 *
	 * @param firstMove
	 *
	 */
	public void setFirstMove(boolean firstMove) {
		// Set to true on restart so that a restarted game on a client again begins by only
		// reading.
		this.firstMove = firstMove;
	}
}
