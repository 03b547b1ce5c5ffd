/*
 * Runs two copies of the program in one JVM, one listening as server and one connecting as client
 * over localhost on a port found free at construction, and checks that moves, endings, restarts
 * and disconnects reach both sides. Because both copies share the JVM, a thread blocked in
 * ServerSocket.accept shows that the server is listening before the client is started. The last
 * test drives Server and Client alone, without windows.
 */
package selvono.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import selvono.gui.SettingGUI;
import selvono.network.Client;
import selvono.network.Server;

/**
 * Two copies of the program playing over localhost, and the network errors.
 */
public class NetworkGameTest {

	private Program server = Program.start(), client = Program.start();
	private int port = freePort();

	@After
	public void close() {
		server.close();
		client.close();
	}

	private static int freePort() {
		// Binding port 0 lets the system pick a free port; the socket is closed at once so that
		// the server copy can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	private static boolean listening() {
		// The server copy runs in this JVM, so its listening thread shows up among this JVM's
		// stack traces.
		return Program.threadIn("java.net.ServerSocket", "accept");
	}

	private void startServer(String gameType, boolean remoteStarts) {
		SettingGUI settingGUI = server.settings();
		Program.choose(settingGUI, gameType);
		Program.type(settingGUI, "jTextFieldPlayerA", "Sam");
		// Choosing B as the starter on the server makes the remote side start, and the client is
		// told so by a message.
		if (remoteStarts) {
			Program.choose(settingGUI, "jRadioButtonB");
		}
		Program.type(settingGUI, "jTextFieldPort", "" + port);
		Program.startGame(settingGUI);
		// The client is started only once the server is listening, or its connection would be
		// refused.
		Program.waitUntil(NetworkGameTest::listening, Program.TIMEOUT);
	}

	/**
	 * Returns the settings dialog so that a test can read the choices it kept after a failed
	 * connection.
	 */
	private SettingGUI startClient(String gameType) {
		SettingGUI settingGUI = client.settings();
		Program.choose(settingGUI, gameType);
		Program.type(settingGUI, "jTextFieldPlayerA", "Cleo");
		Program.choose(settingGUI, "jRadioButtonConnectAsClient");
		Program.type(settingGUI, "jTextFieldPort", "" + port);
		Program.startGame(settingGUI);
		return settingGUI;
	}

	@Test
	public void playerAgainstRemotePlayerCrossesMovesAndRestarts() {
		startServer("jRadioButtonPlayerAvsRemote", true);
		// Picked while the server waits for the client, How to play shows once it is connected
		Program.onEdt(server.menuItem("How to play")::doClick);
		startClient("jRadioButtonPlayerAvsRemote");
		JDialog help = server.dialog("Help - How to play the game");
		Program.onEdt(help::dispose);
		for (int game = 0; game < 2; game++) {
			// Each round, including the one after both sides restart, begins with the client being
			// asked to start.
			JDialog request = client.dialog("Message");
			assertEquals("The other player requested you to start!", Program.message(request));
			Program.answer(request, JOptionPane.OK_OPTION);
			// Cleo drops four in column 0 while Sam plays column 1
			for (int move = 0; move < 7; move++) {
				(move % 2 == 0 ? client : server).click(move % 2);
			}
			JDialog won = client.dialog("CONGRATULATIONS!");
			JDialog lost = server.dialog("YOU LOSE!");
			assertEquals("Cleo is the winner!", Program.message(won));
			assertEquals("Remote Player is the winner!", Program.message(lost));
			// On each board the other side's chips are yellow: the server sees the client's column
			// 0 chips at (2,0), and the client sees the server's column 1 chips at (3,1).
			assertEquals(Color.yellow, server.cell(2, 0));
			assertEquals(Color.yellow, client.cell(3, 1));
			Program.answer(won, JOptionPane.OK_OPTION);
			Program.answer(lost, JOptionPane.OK_OPTION);
			// Both copies restart, and the second round must play out the same way.
			server.menu("Restart game");
			client.menu("Restart game");
		}
	}

	@Test
	public void computerAgainstRemotePlayerPlaysToTheEnd() {
		startServer("jRadioButtonComputerAvsRemote", false);
		startClient("jRadioButtonComputerAvsRemote");
		String serverEnd = server.dialog("CONGRATULATIONS!", "YOU LOSE!", "DRAW!").getTitle();
		String clientEnd = client.dialog("CONGRATULATIONS!", "YOU LOSE!", "DRAW!").getTitle();
		// The endings must match: one side wins and the other loses, or both draw.
		assertTrue(serverEnd + clientEnd, (serverEnd + clientEnd).matches(
				"CONGRATULATIONS!YOU LOSE!|YOU LOSE!CONGRATULATIONS!|DRAW!DRAW!"));
		// Equal chip counts on both boards show that every move crossed the connection.
		assertEquals(server.chips(), client.chips());
	}

	@Test
	public void noServerOffersARetryAndTheSettingsAreChecked() {
		SettingGUI settingGUI = startClient("jRadioButtonPlayerAvsRemote");
		// The first answer, yes, retries and fails again; the second, no, gives up.
		for (int option : new int[] {JOptionPane.YES_OPTION, JOptionPane.NO_OPTION}) {
			JDialog noConnection = client.dialog("NO CONNECTION");
			assertEquals("Connection refused!\nWould you like to try again?", Program.message(noConnection));
			Program.answer(noConnection, option);
			// Waiting for the dialog to close keeps the next search from finding the one already
			// answered.
			Program.waitUntil(() -> !noConnection.isShowing(), Program.TIMEOUT);
		}
		// The failed attempt still leaves the network client choices in the settings.
		assertTrue(settingGUI.getSettings().getIsUsingNetwork());
		assertFalse(settingGUI.getSettings().getIsServer());

		SettingGUI again = client.settings();
		assertTrue(((JRadioButton) Program.field(again, "jRadioButtonConnectAsClient")).isSelected());
		assertEquals("" + port, ((JTextField) Program.field(again, "jTextFieldPort")).getText());
		// An empty IP address is refused with a warning.
		Program.type(again, "jTextFieldIPAddress", "");
		Program.startGame(again);
		JDialog warning = client.dialog("Confirmation problem");
		assertEquals("Please verify the IP address!", Program.message(warning));
		Program.answer(warning, JOptionPane.OK_OPTION);
		Program.type(again, "jTextFieldIPAddress", "localhost");
		// A port with a letter in it is refused as well.
		Program.type(again, "jTextFieldPort", "12a45");
		Program.startGame(again);
		warning = client.dialog("Confirmation problem");
		assertEquals("Please verify your Port number!", Program.message(warning));
	}

	@Test
	public void quittingMidGameShowsTheOtherSideTheLostConnection() {
		startServer("jRadioButtonPlayerAvsRemote", false);
		startClient("jRadioButtonPlayerAvsRemote");
		// Player A on the server starts, since B was not chosen; the wait makes sure the move
		// reached the client and that it is now the client's turn.
		server.click(3);
		Program.waitUntil(() -> client.chips() == 1 && !server.waitsForMove() && client.waitsForMove(),
				Program.TIMEOUT);
		client.menu("Quit game");
		JDialog lost = server.dialog("LOST CONNECTION");
		assertEquals("Remote player disconnected!", Program.message(lost));
		// Only the side that did not quit is told of the lost connection.
		assertFalse(client.showsDialog("LOST CONNECTION"));
	}

	@Test
	public void theServerListensOnItsPortAgainForTheNextGame() throws Exception {
		// The second round binds the same port again, which works because launch closes its
		// ServerSocket after accepting.
		for (int game = 0; game < 2; game++) {
			// Server.launch blocks in accept, so it runs in its own thread, and the test connects
			// only once that thread is listening.
			FutureTask<Client> accepted = new FutureTask<>(() -> new Server().launch(port));
			new Thread(accepted).start();
			Program.waitUntil(NetworkGameTest::listening, Program.TIMEOUT);
			Client connected = new Client("localhost", port);
			// An int written by the accepted side arrives unchanged on the connecting side.
			accepted.get().write(-1);
			assertEquals(-1, connected.read());
			connected.disconnect();
		}
	}
}
