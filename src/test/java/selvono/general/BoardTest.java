/*
 * Checks the Board rules and the AIPlayer's column choice directly, with no window: boards are
 * built from strings by the board helper, chips are dropped with checkMove, and the win, full and
 * empty flags are read back afterwards.
 */
package selvono.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules the games rest on: where a chip lands, four in a row in each direction, full
 * columns and the full board, and the computer's choice of a winning or blocking column.
 */
public class BoardTest {

	/** The bottom rows of a board, top first: '.' empty, 'x' color 1, 'o' color 2. */
	static Board board(String... rows) {
		// Only the bottom rows are set, so board("x......", "ox.....") fills rows 4 and 5 of the
		// six-row board, and ".xo".indexOf maps each character to color 0, 1 or 2.
		Board board = new Board(6, 7);
		for (int row = 0; row < rows.length; row++) {
			for (int column = 0; column < 7; column++) {
				board.setCurrentBoard(6 - rows.length + row, column, ".xo".indexOf(rows[row].charAt(column)));
			}
		}
		return board;
	}

	@Test
	public void fourInARowWinsInEachDirection() {
		Board vertical = board("x......", "x......", "x......");
		// checkMove returns the row the chip lands in: column 0 holds chips in rows 3 to 5, so the
		// fourth one lands in row 2.
		assertEquals(2, vertical.checkMove(0, 1));
		assertTrue(vertical.getThereIsAWinner());

		Board three = board("x......");
		three.checkMove(1, 1);
		three.checkMove(2, 1);
		assertFalse(three.getThereIsAWinner());
		// Column 4 leaves a gap at column 3, so x x x . x is not four yet; filling column 3 then
		// joins five in a row.
		three.checkMove(4, 1);
		assertFalse(three.getThereIsAWinner());
		three.checkMove(3, 1);
		assertTrue(three.getThereIsAWinner());

		Board downRight = board("x......", "ox.....", "oo.....", "ooox...");
		// Column 2 is empty down to row 4, so the chip lands there and joins (2,0), (3,1) and
		// (5,3) on one down-right diagonal.
		assertEquals(4, downRight.checkMove(2, 1));
		assertTrue(downRight.getThereIsAWinner());

		Board upRight = board("......x", ".....xo", ".....oo", "...xooo");
		// Column 4 is empty down to row 4, which joins (5,3), (3,5) and (2,6) on one up-right
		// diagonal.
		assertEquals(4, upRight.checkMove(4, 1));
		assertTrue(upRight.getThereIsAWinner());

		Board otherColor = board("o......", "o......", "o......");
		otherColor.checkMove(0, 1);
		assertFalse(otherColor.getThereIsAWinner());
	}

	@Test
	public void aFullColumnIsRefusedAndAFullBoardWithoutFourIsADraw() {
		Board board = new Board(6, 7);
		String columns = "000000111111222222433333344444555555666666";
		for (int move = 0; move < columns.length(); move++) {
			assertFalse(board.getBoardIsFull());
			// Colors alternate 1, 2 by move parity; the single 4 placed before the column 3 run
			// stacks column 3 with its colors reversed, so the bottom row reads 1 1 1 2 1 1 1 and
			// no four forms.
			assertTrue(board.checkMove(columns.charAt(move) - '0', 1 + move % 2) >= 0);
			if (move == 5) {
				// After move 5 column 0 is full: the extra chip returns -2, and row 5, the bottom,
				// still holds the first chip.
				assertEquals(-2, board.checkMove(0, 2));
				assertEquals(1, board.getCurrentBoard()[5][0]);
			}
		}
		assertTrue(board.getBoardIsFull());
		assertFalse(board.getThereIsAWinner());
		board.clearBoard();
		assertTrue(board.checkIfBoardIsEmpty());
		assertFalse(board.getBoardIsFull());
	}

	@Test
	public void theComputerTakesItsWinningColumnBeforeBlocking() throws InterruptedException {
		for (int AIType = 0; AIType < 3; AIType++) {
			// Color 2 has three in column 6 and color 1 has three in row 5, so each AI type must
			// take its own four rather than block column 3.
			AIPlayer computer = new AIPlayer(board("......o", "......o", "xxx...o"), 2, AIType);
			computer.setFirstMoveForAI(false);
			assertEquals(6, computer.getMove(0));
		}
	}

	@Test
	public void theComputerBlocksTheOpponentsFour() throws InterruptedException {
		for (int AIType = 0; AIType < 3; AIType++) {
			// No column gives color 2 a four here, so only blocking column 3 stops the x x x in
			// row 5.
			Board board = board("o......", "xxx.oo.");
			AIPlayer computer = new AIPlayer(board, 2, AIType);
			computer.setFirstMoveForAI(false);
			assertEquals(3, computer.getMove(0));
			// The computer's trial chips are taken off the board again
			assertEquals(0, board.getCurrentBoard()[5][3]);
		}
	}
}
