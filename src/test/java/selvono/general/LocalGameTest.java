/*
 * Drives a full copy of the program through Program, as a user would: the settings dialog starts a
 * game, clicks on top cells drop chips once a thread waits on the board, and results are read from
 * the dialogs, the message label, the status bar and the cell colors. Each test gets a fresh copy
 * from start, and close disposes its windows.
 */
package selvono.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import selvono.gui.MainGUI;
import selvono.gui.SettingGUI;

/**
 * The games on one computer, restart and quit.
 */
public class LocalGameTest {

	private Program program;

	@Before
	public void start() {
		program = Program.start();
	}

	@After
	public void close() {
		program.close();
	}

	/**
	 * Both players are people here, so every move is a click and nothing else drives the game.
	 */
	private void startPlayerAgainstPlayer() {
		SettingGUI settingGUI = program.settings();
		Program.type(settingGUI, "jTextFieldPlayerA", "Ann");
		Program.type(settingGUI, "jTextFieldPlayerB", "Bob");
		Program.startGame(settingGUI);
	}

	// Ann drops four in column 0 while Bob plays column 1
	private void playAnnsVerticalWin() {
		// The columns go 0, 1, 0, 1, 0, 1, 0, so in a fresh game player A's fourth chip in column
		// 0 is move 6, while player B has three in column 1.
		for (int move = 0; move < 7; move++) {
			program.click(move % 2);
		}
	}

	/**
	 * The content pane holds the message label at index 0 and the status bar at index 2.
	 */
	private String messageLabel() {
		return ((JLabel) program.mainGUI.getContentPane().getComponent(0)).getText();
	}

	private String statusBar() {
		return ((JLabel) program.mainGUI.getContentPane().getComponent(2)).getText();
	}

	@Test
	public void playerAgainstPlayerEndsWithTheWinner() {
		startPlayerAgainstPlayer();
		playAnnsVerticalWin();
		JDialog end = program.dialog("CONGRATULATIONS!");
		assertEquals("Ann is the winner!", Program.message(end));
		assertEquals("Ann is the winner!", messageLabel());
		// Traced from the win: column 0 holds four red chips in rows 5 to 2 and column 1 three
		// yellow chips in rows 5 to 3, which leaves row 2 of column 1 white.
		assertEquals(Color.red, program.cell(2, 0));
		assertEquals(Color.yellow, program.cell(3, 1));
		assertEquals(Color.white, program.cell(2, 1));
	}

	@Test
	public void aFullColumnIsAskedAgainAndAFullBoardIsADraw() {
		startPlayerAgainstPlayer();
		// A column sequence that fills the board with no four in a row
		String columns = "000000111111222222433333344444555555666666";
		for (int move = 0; move < columns.length(); move++) {
			program.click(columns.charAt(move) - '0');
			// The seventh click hits the full column 0, so the game must wait for a move again,
			// still from player A, with six chips on the board.
			if (move == 5) {
				program.click(0);
				Program.waitUntil(program::waitsForMove, Program.TIMEOUT);
				assertEquals("Waiting on move from: Ann", messageLabel());
				assertEquals(6, program.chips());
			}
		}
		JDialog end = program.dialog("DRAW!");
		assertEquals("There was a draw!", Program.message(end));
		assertEquals("There was a draw!", messageLabel());
	}

	@Test
	public void theComputerAnswersEachMoveAndWins() throws InterruptedException {
		SettingGUI settingGUI = program.settings();
		Program.choose(settingGUI, "jRadioButtonPlayerAvsComputer");
		Program.startGame(settingGUI);
		// The player drops in the rightmost free column, which leaves the computer its four
		for (int moves = 0; !program.showsDialog("YOU LOSE!"); Thread.sleep(50)) {
			if (program.waitsForMove()) {
				// The computer has answered every move of the player
				assertEquals(2 * moves, program.chips());
				// Row 0 is the top, so a white top cell marks the rightmost column that still
				// takes a chip.
				int column = 6;
				while (!program.cell(0, column).equals(Color.white)) {
					column--;
				}
				program.click(column);
				moves++;
			}
		}
		JDialog end = program.dialog("YOU LOSE!");
		assertEquals("Computer is the winner!", Program.message(end));
	}

	@Test
	public void computerAgainstComputerPlaysToTheEnd() {
		SettingGUI settingGUI = program.settings();
		Program.choose(settingGUI, "jRadioButtonCompAvsCompB");
		Program.startGame(settingGUI);
		JDialog end = program.dialog("CONGRATULATIONS!", "DRAW!");
		String message = Program.message(end);
		assertTrue(message, message.matches("Computer[AB] is the winner!|There was a draw!"));
		// A four needs four chips from the winner and at least three from the other side between
		// them, so any ending has at least seven chips.
		assertTrue(program.chips() >= 7);
	}

	@Test
	public void restartPlaysTheSameSettingsAgainOnlyAfterTheEnd() {
		startPlayerAgainstPlayer();
		program.click(3);
		Program.waitUntil(() -> program.chips() == 1 && program.waitsForMove(), Program.TIMEOUT);
		// The Restart item is disabled mid-game, so the command is posted directly, and the status
		// bar must show that it is refused.
		program.command(MainGUI.RESTART);
		Program.waitUntil(() -> statusBar().equals("Can't restart while there is a game running!"), Program.TIMEOUT);
		// The same game goes on with the column 3 chip already played, so the turns are shifted
		// and player B's chips land in column 0; the test only needs the game to end.
		playAnnsVerticalWin();
		Program.answer(program.dialog("CONGRATULATIONS!"), JOptionPane.OK_OPTION);

		program.menu("Restart game");
		Program.waitUntil(program::waitsForMove, Program.TIMEOUT);
		// Restart starts with an empty board and with player A to move again.
		assertEquals(0, program.chips());
		assertEquals("Waiting on move from: Ann", messageLabel());
		program.click(4);
		Program.waitUntil(() -> program.cell(5, 4).equals(Color.red), Program.TIMEOUT);
	}

	@Test
	public void quitStopsTheGameAndANewOneCanStart() {
		startPlayerAgainstPlayer();
		program.click(2);
		Program.waitUntil(program::waitsForMove, Program.TIMEOUT);
		program.menu("Quit game");
		Program.waitUntil(() -> statusBar().equals("The user has quit the game"), Program.TIMEOUT);
		// Quitting must also release the game thread waiting for a click, and hide the board.
		Program.waitUntil(() -> !program.waitsForMove(), Program.TIMEOUT);
		assertFalse(program.boardPanel.isVisible());
		assertEquals(0, program.chips());
		assertFalse(program.menuItem("Quit game").isEnabled());

		// A new game in the same window must accept clicks again, with the first red chip landing
		// in row 5 of column 5.
		startPlayerAgainstPlayer();
		program.click(5);
		Program.waitUntil(() -> program.cell(5, 5).equals(Color.red), Program.TIMEOUT);
	}
}
