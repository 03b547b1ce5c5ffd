package selvono.general;

import selvono.exceptions.BoardFullException;
import selvono.exceptions.NetFailureException;
import selvono.exceptions.WinnerException;
import selvono.gui.AboutGUI;
import selvono.gui.BoardPanel;
import selvono.gui.HelpGUI;
import selvono.gui.MainGUI;
import selvono.gui.SettingGUI;
import selvono.gui.Settings;
import selvono.network.Client;

import java.applet.Applet;
import java.applet.AudioClip;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * This class handles the interaction between the Board(logic) and the GUI by
 * receiving commands from the MainGUI and handling them. This class also
 * handles the interaction with the Settings object by: passing settings to the
 * SettingsGUI and retrieving the settings again from SettingsGUI
 */
public class Controller implements Runnable {

	private boolean validMove;

	/*
	 * This object will contain the settings made in the settingsGUI.
	 */
	private Settings settingObj;

	/*
	 * System info
	 */
	private int newMove;
	private String version = "Four In A Row v 1.2", developerOne = "Anna Berg, anna.berg@mail.example",
			developerTwo = "Erik Lind, erik.lind@mail.example";
	private Client client;
	private volatile boolean localPlayerQuitedGame;
	private int chosenColumn, chosenRow;
	/**
	 * A move of -1 means the other side asked this side to start; makeMove then returns without
	 * placing a piece.
	 */
	public final int SERVER_REQUEST_CLIENT_TO_START = -1,
			// -1 is reserved for the start request, so -2 marks an invalid
			// move
			INVALID_MOVE = -2;
	/**
	 * -1 means no move has been made yet. If a RemotePlayer is asked for a move before any local
	 * move, it sends this -1, which the other side reads as SERVER_REQUEST_CLIENT_TO_START.
	 */
	private int lastMove = -1;
	private BoardPanel boardPanel;
	private Player currentPlayer;
	/*
	 * A game has two players: A and B This are the colors the Players can
	 * choose from for their pieces on the board.
	 */
	public final int PLAYER_A_COLOR = 1, PLAYER_B_COLOR = 2,
			/*
			 * These constants can be used in the Settings-object as values for
			 * "whichPlayerStarts" when the user wants to chose which
			 * Player(A,B) will start the game. FIRST_PLAYER is always A on the
			 * local machine, and SECOND_PLAYER is always B
			 */
			FIRST_PLAYER = 1, SECOND_PLAYER = 2, ROW = 6, COLUMN = 7;

	/*
	 * Constants that are used in this game. The ROW and COLUMN separate this
	 * game from the rest. To play the classic four in a row, don't change
	 * THESE!!!!!!!!!
	 */
	private Board board = new Board(ROW, COLUMN);

	/*
	 * The two players of the game, each can be human, AI or remote.
	 */
	private Player playerA, playerB;

	/*
	 * This is the main user interface
	 */
	private MainGUI mainGUI;

	/*
	 * This one object will contain all the settings for a new game, before
	 * starting a new one.
	 */
	private SettingGUI settingGUI = new SettingGUI();

	/*
	 * This window will contain a help file
	 */
	private HelpGUI helpGUI = new HelpGUI(mainGUI);

	/*
	 * This Thread will be the playing loop which will be started when there is
	 * a new game to be played
	 */
	private Thread gameThread;

	/*
	 * This will be the image to display when drawing the winner
	 */
	private ImageIcon messageIcon;

	private AudioClip winnerSound;

	/*
	 * This Gui tells about the release information and the developers
	 */
	private AboutGUI aboutGUI = new AboutGUI();

	/**
	 * Constructor of controller for creation of the gui, audio etc
	 **/
	public Controller() {
		// The main window is built here, before any dialog below is positioned relative to it.
		mainGUI = new MainGUI(ROW, COLUMN);
		boardPanel = mainGUI.getBoardPanel();
		winnerSound = Applet.newAudioClip(ClassLoader.getSystemResource("selvono/graphics/winnerclip.wav"));
		// handleCommand only returns when interrupted, so this constructor does not return while
		// the program runs.
		handleCommand();
	}

	/**
	 * Starts waiting for any command from the user interface and handles that
	 * command when receiving one
	 */
	private void handleCommand() {
		int command;

		try {
			while (true) {
				// Blocks until the GUI delivers a command; values other than 1 to 6 are ignored
				// and the loop waits again.
				command = mainGUI.waitForCommand();
				switch (command) {
				case MainGUI.STARTNEW:
					startNewGame();
					break;
				case MainGUI.RESTART:
					restartGame();
					break;
				case MainGUI.QUIT:
					quitGame();
					break;
				case MainGUI.EXIT:
					exitGame();
					break;
				case MainGUI.ABOUT:
					about();
					break;
				case MainGUI.HOW_TO_PLAY:
					help();
					break;
				}
			}
		} catch (InterruptedException ie) {
			// stop handling commands
		}
	}

	/**
	 * Requests the settings for the new game from the SettingsGUI, and then
	 * handles the new game
	 */
	public void startNewGame() {

		/*
		 * This is to be able to start a new game directly, after one game is
		 * over
		 */
		if (board != null && (board.getThereIsAWinner() || board.getBoardIsFull())) {
			// A finished game leaves gameThread set, so it is cleared here to let a new game
			// start.
			gameThread = null;
		}

		/*
		 * If the gameThread is still alive, where is a game running, so don't
		 * start a new game!!
		 */
		if (gameThread != null) {
			return;
		}

		/*
		 * Give the SettingsGUi the new settings and open the "gui"
		 */
		settingGUI = new SettingGUI(mainGUI, settingObj);
		// The OK check below reads this object after setVisible returns, so it relies on the
		// dialog filling in this same object.
		settingObj = settingGUI.getSettings();
		// Centers a 450x400 dialog on the main window: with the window at x=100 and width 800, x =
		// 100 + 400 - 225 = 275.
		settingGUI.setBounds(mainGUI.getX() + mainGUI.getWidth() / 2 - 225,
				mainGUI.getY() + mainGUI.getHeight() / 2 - 200, 450, 400);
		settingGUI.setVisible(true);

		// If the user has pressed the Ok button,prepare the board and panel for
		// a new game
		if (settingObj.getOkToPlay()) {
			prepareGame();
		}
	}

	/**
	 * Prepares the backend and the GUI for a new game
	 */
	private void prepareGame() {
		try {

			// Closes the previous game's connection before createPlayers opens a new one.
			if (client != null) {
				// close possible opened socket/connection from last game
				client.disconnect();
			}

			// Set the statusbar text and message label to nothing, because it
			// is
			// a now game
			mainGUI.setStatusBarText(" ");
			mainGUI.setMessageLabel(" ");

			// For network games this can block until the other side connects, and throws
			// IOException if no connection is made.
			createPlayers();

			// if any game has been played before, then clear the game boards
			if (board != null) {
				clearGameBoards();
			}

			// Disable the startGame and restart game menu items and enable
			// the quit game menu item
			mainGUI.showGUIBoard();
			// Each game gets a fresh thread running run(); a non-null gameThread is what blocks a
			// second start or a restart.
			gameThread = new Thread(this);
			gameThread.setName("Game Thread");
			gameThread.start();
			mainGUI.disableJMenuRestartGame();
			mainGUI.enableJMenuQuitGame();
			mainGUI.disableJMenuStartGame();

		} catch (IOException ioe) {
			// Clearing okToPlay makes restartGame refuse until a new game is set up successfully.
			settingObj.setOkToPlay(false);
			mainGUI.setMessageLabel("Four In A Row");
			mainGUI.setStatusBarText(ioe.getMessage());

			int option = JOptionPane
					.showConfirmDialog(mainGUI, ioe.getMessage() + "!\nWould you like to try again?",
							"NO CONNECTION", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE);

			if (option == JOptionPane.YES_OPTION) {
				// Each retry calls this method again, so repeated retries nest deeper.
				prepareGame();
			}
		}
	}

	/**
	 * Restarts the Thread that plays a game, and makes it possible to restart a
	 * game even if the game is over
	 */
	public void restartGame() {
		/*
		 * This is to be able to restart a game directly, after one game is over
		 */
		if (board != null && (board.getThereIsAWinner() || board.getBoardIsFull())) {
			gameThread = null;
			// run clears okToPlay when a game ends, so it is set again here to allow the restart.
			settingObj.setOkToPlay(true);
		}

		/*
		 * If the gameThread is still alive, where is a game running, so don't
		 * Restart!!
		 */
		if (gameThread != null) {
			mainGUI.setStatusBarText("Can't restart while there is a game running!");
			return;
		}

		/*
		 * If the user hasn't clicked ok in settingsgui, so don't restart!!
		 */
		if (settingObj == null || !settingObj.getOkToPlay()) {
			return;
		}

		mainGUI.setStatusBarText(" ");
		mainGUI.setMessageLabel(" ");

		if (board != null) {
			clearGameBoards();
		}

		// When the network is used, playerB is always a RemotePlayer, so this cast holds.
		if (settingObj.getIsUsingNetwork()) {
			/*
			 * A client reads the first move again without sending one
			 */
			((RemotePlayer) playerB).setFirstMove(true);
		}

		// In type 3 the AI is playerA, in type 1 it is playerB; the AI's first-move state is reset
		// for the new game.
		if (settingObj.getGameType() == 3) {
			((AIPlayer) playerA).setFirstMoveForAI(true);
		} else if (settingObj.getGameType() == 1) {
			((AIPlayer) playerB).setFirstMoveForAI(true);
		}

		// Then restart the thread that play the game and disable the
		// restartGame menu item
		gameThread = new Thread(this);
		gameThread.start();
		mainGUI.disableJMenuRestartGame();
		// disable the startGame menu item
		mainGUI.disableJMenuStartGame();
	}

	/**
	 * Handles a quit-command from the GUI by shutting down the playing
	 * thread(GameThread) and clearing the board
	 */
	public void quitGame() {
		// While set, a connection failure in the game thread caused by this quit shows no error
		// dialog. It stays set until the next game starts, since that failure can come after this
		// method returns.
		localPlayerQuitedGame = true;
		// disconnect, if remote player exists
		if (settingObj.getIsUsingNetwork() && client != null) {
			// The game thread may be blocked reading from this connection; closing it makes that
			// read fail.
			client.disconnect();
		}

		mainGUI.showSelvoNoText();
		settingObj.setOkToPlay(false);
		clearGameBoards();
		mainGUI.setStatusBarText("The user has quit the game");
		mainGUI.setMessageLabel("Four In A Row");

		// Wakes a game thread blocked waiting for a human move, which then ends through
		// InterruptedException.
		if (gameThread != null && gameThread.isAlive()) {
			/*
			 * Stop the playing thread, which may be waiting for a move
			 */
			gameThread.interrupt();
		}
		gameThread = null;
		mainGUI.disableJMenuQuitGame();
		mainGUI.disableJMenuRestartGame();
		mainGUI.enableJMenuStartGame();
	}

	/**
	 * Handles a exit-command from the GUI by disposing the GUI and exiting the
	 * program
	 */
	public void exitGame() {

		mainGUI.dispose();
		// Ends the process, including a running game thread.
		System.exit(0);
	}

	/**
	 * Handles the about command
	 */
	public void about() {
		aboutGUI = new AboutGUI(mainGUI, developerOne, developerTwo, version);
		// Centers the 289x139 dialog: 145 and 70 are about half its width and height.
		aboutGUI.setBounds(mainGUI.getX() + mainGUI.getWidth() / 2 - 145, mainGUI.getY() + mainGUI.getHeight() / 2 - 70,
				289, 139);
		aboutGUI.setVisible(true);
	}

	/**
	 * Handle the help command
	 */
	public void help() {
		helpGUI = new HelpGUI(mainGUI);
		String s = "", helpText = "";
		try {
			// This relative path is resolved against the working directory, not the classpath.
			BufferedReader in = new BufferedReader(new FileReader("system/help.txt"));
			while ((s = in.readLine()) != null) {
				helpText += s + "\n";
			}
			in.close();
		} catch (FileNotFoundException fnfe) {
			helpText = "The help.txt file was not found!";
		} catch (IOException ioe) {
			System.out.println("I/O Exception");
		}
		helpGUI.setHelpText(helpText);
		helpGUI.setBounds(mainGUI.getX() + mainGUI.getWidth() / 2 - 250,
				mainGUI.getY() + mainGUI.getHeight() / 2 - 187, 501, 375);
		helpGUI.setVisible(true);

	}

	/**
	 * Creates the playerA and the playerB which will play the game, depending
	 * on the chosen game type.
	 *
	 * @throws IOException
	 *             if a connection couldn't be made for a RemotePlayer
	 */
	private void createPlayers() throws IOException {

		// Game types: 0 human vs human, 1 human vs AI, 2 AI vs AI, 3 AI vs remote, any other value
		// human vs remote.
		if (settingObj.getGameType() == 0) {
			playerA = new HumanPlayer(boardPanel, PLAYER_A_COLOR);
			playerB = new HumanPlayer(boardPanel, PLAYER_B_COLOR);
		} else if (settingObj.getGameType() == 1) {
			playerA = new HumanPlayer(boardPanel, PLAYER_A_COLOR);
			// The AI gets this same board object, so board must not be replaced while AI players
			// hold it.
			playerB = new AIPlayer(board, PLAYER_B_COLOR, settingObj.getAIType());
		} else if (settingObj.getGameType() == 2) {
			playerA = new AIPlayer(board, PLAYER_A_COLOR, settingObj.getAIType());
			playerB = new AIPlayer(board, PLAYER_B_COLOR, settingObj.getAIType());
		} else if (settingObj.getGameType() == 3) {
			// show waiting on connection and message label
			mainGUI.setStatusBarText("Waiting on connection");
			mainGUI.setMessageLabel("Waiting on connection");

			playerA = new AIPlayer(board, PLAYER_A_COLOR, settingObj.getAIType());
			// Connecting may block; an IOException reaches prepareGame, which offers a retry.
			playerB = new RemotePlayer(PLAYER_B_COLOR, settingObj.getIsServer(), settingObj.getIP(), settingObj.getPort());

			// Keep the connection so it can be used and closed later
			// Kept so quitGame and prepareGame can disconnect and run can send the final move.
			client = ((RemotePlayer) playerB).getClient();
		}
		// Human against remote player
		else {
			// show waiting on connection and message label
			mainGUI.setStatusBarText("Waiting on connection");
			mainGUI.setMessageLabel("Waiting on connection");

			playerA = new HumanPlayer(boardPanel, PLAYER_A_COLOR);
			playerB = new RemotePlayer(PLAYER_B_COLOR, settingObj.getIsServer(), settingObj.getIP(), settingObj.getPort());

			// Keep the connection so it can be used and closed later
			client = ((RemotePlayer) playerB).getClient();
		}
	}

	/**
	 * Runs this Thread which represents a game by calling the makeMove to user
	 * or computer(AI) and the Board and handles the game in that way
	 */
	public void run() {
		// Reset for every game so that the first move sent to a remote side is -1, and a lost
		// connection is shown again.
		lastMove = -1;
		localPlayerQuitedGame = false;
		initiateWhoStartsTheGame();
		try {
			while (true) {
				// The loop only ends through an exception: a win, a full board, an interrupt or a
				// network failure.
				makeMove(currentPlayer);
				switchPlayer(currentPlayer);
			}
		} catch (InterruptedException ie) {
			// The game thread was interrupted, e.g. when the game is quit

		} catch (WinnerException we) {

			// If the local player made the winning move, it must still be sent
			// to the remote player
			if (settingObj.getIsUsingNetwork() && currentPlayer == playerA) {
				try {
					// The final move ends the loop before the RemotePlayer's getMove would send
					// it, so it is sent here; playerA is the local side in network games.
					client.write(lastMove);
				} catch (IOException ioe) {
					showNetFailureMsg("Remote player disconnected!", "LOST CONNECTION");
				}
			}

			drawTheWinner();
			// Set back to true by restartGame, which sees the finished board.
			settingObj.setOkToPlay(false);
			mainGUI.enableJMenuRestartGame();

			mainGUI.enableJMenuStartGame();

		} catch (BoardFullException bfe) { // thrown by the makeMove when the
			// board is full
			// If the local player made the last move, it must still be sent
			// to the remote player
			if (settingObj.getIsUsingNetwork() && currentPlayer == playerA) {
				try {
					client.write(lastMove);
				} catch (IOException ioe) {
					showNetFailureMsg("Remote player disconnected!", "LOST CONNECTION");
				}
			}

			drawTheDraw();
			settingObj.setOkToPlay(false);
			mainGUI.enableJMenuRestartGame();
			mainGUI.enableJMenuStartGame();
		} catch (NetFailureException nfe) { // thrown when the remote player
											// disconnects

			if (!localPlayerQuitedGame) {
				showNetFailureMsg(nfe.getMessage(), "LOST CONNECTION");
			}
		} catch (IOException ioe) { // other I/O failures end the game silently

		}
	}

	/**
	 * Initiates who plays first and sets the player numbers
	 */
	private void initiateWhoStartsTheGame() {
		// If the user has chosen one of the players to start the game
		if (settingObj.getWhichPlayerStarts() == FIRST_PLAYER) {
			// the playerA plays first
			currentPlayer = playerA;
			// Player number 1 moves first.
			playerA.setPlayerNo(1);
			playerB.setPlayerNo(2);
		} else if (settingObj.getWhichPlayerStarts() == SECOND_PLAYER) {
			// the player playerB plays first
			currentPlayer = playerB;
			playerB.setPlayerNo(1);
			playerA.setPlayerNo(2);
		} else { // else it should be random who starts
			// Math.random() is in [0, 1), so the value is in [1, 3) and the cast gives only 1 or
			// 2.
			switch ((int) ((Math.random() * 2) + 1)) {
			case 1:
				currentPlayer = playerA;
				playerA.setPlayerNo(1);
				playerB.setPlayerNo(2);
				break;
			case 2:
				currentPlayer = playerB;
				playerB.setPlayerNo(1);
				playerA.setPlayerNo(2);
				break;
			}
		}
	}

	/**
	 * Make the user move
	 *
	 * @param currentPlayer
	 *            sets player to make move
	 * @throws java.io.IOException
	 *             if reading a remote move fails
	 * @throws selvono.exceptions.BoardFullException
	 *             if the board is full
	 * @throws selvono.exceptions.WinnerException
	 *             if a winner is found
	 * @throws java.lang.InterruptedException
	 *             if the game thread is externally interrupted to force it to quit
	 */
	private void makeMove(Player currentPlayer) throws IOException, BoardFullException, WinnerException,
			InterruptedException {
		mainGUI.setMessageLabel("Waiting on move from: " + getCurrentPlayerName(currentPlayer));

		validMove = false;
		while (!validMove) {
			// read move
			chosenColumn = currentPlayer.getMove(lastMove);

			/*
			 * The other player has requested this side to start the game
			 */
			if (chosenColumn == SERVER_REQUEST_CLIENT_TO_START) {
				// No piece is placed and lastMove stays -1; run switches players so the local side
				// moves next.
				JOptionPane.showMessageDialog(mainGUI, "The other player requested you to start!");
				return;
			}

			// checkMove returns the row the piece lands in, or INVALID_MOVE, in which case the
			// same player is asked again.
			chosenRow = board.checkMove(chosenColumn, currentPlayer.getPlayerColor());
			if (chosenRow != INVALID_MOVE) {
				validMove = true;
			}
		}

		// Passed to the other player's next getMove, which a RemotePlayer sends over the network.
		lastMove = chosenColumn;

		boardPanel.updatePieceOnBoard(chosenRow, chosenColumn, currentPlayer.getPlayerColor());
		// Columns are shown 1-based: column 0 appears as "1".
		mainGUI.setStatusBarText("Received move: " + (chosenColumn + 1) + " from: "
				+ getCurrentPlayerName(currentPlayer));

		// The win check comes before the full check, so a winning last piece counts as a win, not
		// a draw.
		if (board.getThereIsAWinner()) {
			throw new WinnerException();
		}

		if (board.getBoardIsFull()) {
			throw new BoardFullException();
		}
	}

	/**
	 * Switches the current player and sets the other player as the new
	 * currentPlayer
	 */
	public void switchPlayer(Player currentPlayer) {
		// Uses the argument, not the field, to decide whose turn is next.
		if (currentPlayer == playerA) {
			this.currentPlayer = playerB;
		} else {
			this.currentPlayer = playerA;
		}
	}

	/**
	 * Retrieves the name of the current player and returns it
	 *
	 * @return String
	 */
	public String getCurrentPlayerName(Player currentPlayer) {
		if (currentPlayer == playerA) {
			// Any player other than playerA is named as player B.
			return (settingObj.getPlayerAName());
		} else {
			return (settingObj.getPlayerBName());
		}
	}

	/**
	 * Draws the winner of the game in the GUI, also draws the fact that the
	 * winner is a human player or a computer player. A DialogMessage is shown
	 * in the mainGUI.
	 */
	public void drawTheWinner() {
		// currentPlayer is still the player who made the winning move, because the exception
		// skipped switchPlayer.
		messageIcon = new ImageIcon(ClassLoader.getSystemResource("selvono/graphics/winner.gif"));

		// In local player games and AI against AI games both players get a
		// congratulation message
		if (settingObj.getGameType() == 0
				|| (settingObj.getGameType() == 2)) {
			winnerSound.play();
			if (currentPlayer == playerA) {// the winner is playerA
				mainGUI.drawWinner(settingObj.getPlayerAName());
				JOptionPane.showMessageDialog(mainGUI, settingObj.getPlayerAName() + " is the winner!",
						"CONGRATULATIONS!", JOptionPane.PLAIN_MESSAGE, messageIcon);
			} else if (currentPlayer == playerB) {// the winner is playerB
				mainGUI.drawWinner(settingObj.getPlayerBName());
				JOptionPane.showMessageDialog(mainGUI, settingObj.getPlayerBName() + " is the winner!",
						"CONGRATULATIONS!", JOptionPane.PLAIN_MESSAGE, messageIcon);
			}
		} else {
			/*
			 * Appropriate messages for a human player!
			 */
			if (currentPlayer == playerA) {// the winner is playerA
				winnerSound.play();

				mainGUI.drawWinner(settingObj.getPlayerAName());
				JOptionPane.showMessageDialog(mainGUI, settingObj.getPlayerAName() + " is the winner!",
						"CONGRATULATIONS!", JOptionPane.PLAIN_MESSAGE, messageIcon);
			} else if (currentPlayer == playerB) {// the winner is playerB
				// In the other types playerA is the local side, so a playerB win shows the loser
				// icon and plays no sound.
				messageIcon = new ImageIcon(ClassLoader.getSystemResource("selvono/graphics/loser.gif"));
				mainGUI.drawWinner(settingObj.getPlayerBName());
				JOptionPane.showMessageDialog(mainGUI, settingObj.getPlayerBName() + " is the winner!", "YOU LOSE!",
						JOptionPane.PLAIN_MESSAGE, messageIcon);
			}
		}
	}

	/**
	 * Draws that it's a draw in the GUI, and show a message to the user
	 */
	public void drawTheDraw() {

		mainGUI.setMessageLabel("There was a draw!");
		JOptionPane.showMessageDialog(mainGUI, "There was a draw!", "DRAW!", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Fills the statusbar and opens a MessageDialog, which will alert the user
	 * about A Network failure with specified messages
	 */
	public void showNetFailureMsg(String exceptionMessage, String title) {
		mainGUI.setStatusBarText(exceptionMessage);
		JOptionPane.showMessageDialog(mainGUI, exceptionMessage, title, JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Clears the logic board and the gui-board
	 */
	public void clearGameBoards() {
		// Both boards are cleared together so the display and the logic stay in step.
		boardPanel.clearGUIBoard();
		board.clearBoard();
	}

	/**
	 * Tests a scenario of pieces that are put on the board(In the gui and in
	 * the backend)
	 */
	private void testScenario() {
		// Puts pieces in column 0, rows 5 to 1: three of color 1 and two of color 2; the panel
		// gets the same cells.
		board.setCurrentBoard(5, 0, 1);
		board.setCurrentBoard(4, 0, 1);
		board.setCurrentBoard(3, 0, 1);
		board.setCurrentBoard(2, 0, 2);
		board.setCurrentBoard(1, 0, 2);

		boardPanel.setCurrentBoard(5, 0, 1);
		boardPanel.setCurrentBoard(4, 0, 1);
		boardPanel.setCurrentBoard(3, 0, 1);
		boardPanel.setCurrentBoard(2, 0, 2);
		boardPanel.setCurrentBoard(1, 0, 2);
	}
}
