package selvono.general;

/**
 * Chooses a column by dropping trial chips on the shared board, scoring each column and removing
 * the trial chips again. Colors are assumed to be 1 and 2, so 3 - color gives the other player.
 */
public class AIPlayer extends Player {

	private boolean firstMoveForAI = true; // Whether the AI still has to make its first move
	private Board board; // Board object
	private int playerNo; // Player number
	private int playerColor; // Player chip color
	private int AIMove; // Player move
	private int AIBestMove; // Player best move
	private int opponentsMove; // Opponents move
	private int opponentsBestMove; // Opponents best move
	private boolean offensive = false; // Offensive tactic
	private int AIType; // Difficulty of the computer

	private final int FIRST_PLAYER = 1; // Value for the first player
	private final int SECOND_PLAYER = 2; // Value for the second player
	/**
	 * Same value that Board.calculateRow returns for a full column.
	 */
	private final int INVALID_MOVE = -2; // Invalid move
	// Computer difficulties
	public static final int OFFENSIVE_NORMAL = 0;
	public static final int DEFENSIVE_ADVANCED = 1;
	public static final int DEFENSIVE_EXPERT = 2;

	// Column values
	private final int COLUMN_IS_FULL = -5;

	// Values for different scenarios:
	// If the opponent wins after the move is made
	// Between -1 and -4 for computer to lock winning combination
	private final int OPPONENT_WINS_AFTER_MOVE = -4;
	/**
	 * All scenario scores are zero or negative, so they rank below any positive chip count when
	 * the highest value is picked; COLUMN_IS_FULL at -5 ranks lowest.
	 */
	private final int LOCK_WINNING_COLUMN = -3;

	// If the opponent benefits after the move is made
	private final int OPPONENT_BENEFIT_FROM_AI_MOVE = -2;

	// Advanced AI

	// If the AI would benefit after the move is made
	private final int FORCE_OPPONENT_TO_BENEFIT_AI = -1;

	// If no groups of 4 can be made after a specific move, prevent playing that
	// column
	private final int PREVENT_AI_FROM_USELESS_MOVE = 0;

	/*
	 * Constructor used in a hotseat AI game local game
	 * 
	 * @param board The board the players will be using
	 * 
	 * @param playerColor The color value
	 * 
	 * @param AIType The difficulty of the computer
	 * 
	 */
	public AIPlayer(Board board, int playerColor, int AIType) {
		// The board is not copied; calculateMove writes trial chips into it and clears them again
		// before returning.
		this.board = board;
		this.playerColor = playerColor;
		this.AIType = AIType;
	}

	/*
	 * Returns a column the computer will play
	 * 
	 * @param lastMove Integer for the opponents move
	 * 
	 */
	public int getMove(int lastMove) throws InterruptedException {
		// Random pause of 0 to 1499 ms before answering; an interrupt during it throws
		// InterruptedException before any move is computed.
		Thread.sleep((int) (Math.random() * 1500));
		return calculateMove();
	}

	/*
	 * Calculates the column the AI will play
	 *@returns Column the AI will place its chip in
	 */
	private int calculateMove() {
		int i = 0;// Loop counter
		int highestForAI = 0;
		int highestForOpponent = 0;
		int numberOfBestColumn = 0;

		int opponentColor = 3 - playerColor;

		// Array used for every column
		int[] evaluationArrayForAI = new int[board.getCurrentBoard()[0].length];
		// Array used to get the other players chips in a row.
		// This is so if the opponent has more chips in a row,
		// the AI can move to lock that column
		int[] evaluationArrayForOpponent = new int[board
				.getCurrentBoard()[0].length];
		// Twice the width because the mixed branch below can add every column once from each
		// array.
		int[] bestColumnArray = new int[board.getCurrentBoard()[0].length * 2];

		// If it is the AI's first move or the board is empty
		if (firstMoveForAI || board.checkIfBoardIsEmpty()) {
			firstMoveForAI = false;
			// Middle of the board
			return (((board.getCurrentBoard()[0].length) / 2)
					+ (int) (Math.random() * 2) - 1);
		}

		// Check if the AI can get 4 in a row
		if (evaluateChipsInRow(evaluationArrayForAI, playerColor) != -1) {
			return AIMove;
		}

		// Check if the opponents have a combination of 4
		if (evaluateChipsInRow(evaluationArrayForOpponent,
				opponentColor) != -1) {
			return AIMove;
		}

		// Copies the AI's negative scenario values to the opponent's evaluation
		for (i = 0; i < board.getCurrentBoard()[0].length; i++) {
			if (evaluationArrayForAI[i] < 0) {
				// Means -4, -3, -2 or -1
				// (Winning chip bv opponent, Prevent opponent from
				// getting more chips, Opponent get chips)
				evaluationArrayForOpponent[i] = evaluationArrayForAI[i];
			}
		}

		// Max number of chips in a row
		highestForAI = evaluateHighestNumberOfChips(evaluationArrayForAI);
		highestForOpponent = evaluateHighestNumberOfChips(
				evaluationArrayForOpponent);

		// Checks if AI can get more chips than the other player, or as many
		// in normal difficulty
		if (highestForAI > highestForOpponent
				|| (highestForAI >= highestForOpponent)
						&& (AIType == OFFENSIVE_NORMAL)) {
			for (i = 0; i < evaluationArrayForAI.length; i++) {
				if (evaluationArrayForAI[i] == highestForAI) {
					bestColumnArray[numberOfBestColumn++] = i;
				}
			}
		} else if (highestForAI < highestForOpponent
				|| (highestForAI <= highestForOpponent)
						&& (AIType == DEFENSIVE_EXPERT)) {
			for (i = 0; i < evaluationArrayForOpponent.length; i++) {
				if (evaluationArrayForOpponent[i] == highestForOpponent) {
					bestColumnArray[numberOfBestColumn++] = i;
				}
			}
		} else {
			for (i = 0; i < evaluationArrayForAI.length; i++) {
				if (evaluationArrayForAI[i] == highestForAI) {
					bestColumnArray[numberOfBestColumn++] = i;
				}
			}
			// Both maxima are equal here, so comparing with highestForAI selects the opponent's
			// top columns; a column in both lists is added twice and is twice as likely to be
			// drawn.
			for (i = 0; i < evaluationArrayForOpponent.length; i++) {
				if (evaluationArrayForOpponent[i] == highestForAI) {
					bestColumnArray[numberOfBestColumn++] = i;
				}
			}
		}
		// numberOfBestColumn is at least 1 because each maximum came from its own array; with 3
		// candidates the index is 0, 1 or 2.
		return bestColumnArray[(int) (Math.random() * numberOfBestColumn)];
	}

	/*
	 * Evaluates the suitable column option
	 * 
	 * @param evaluationArray The number of the array
	 * 
	 * @param playerColor The integer value for the player color
	 * 
	 * @returns the column chosen to play
	 */
	private int evaluateChipsInRow(int[] evaluationArray, int playerColor) {
		// Scores every column for the given color. It returns the first column reaching four and
		// stores it in AIMove, leaving later entries unscored; otherwise -1.
		int i = 0;// Loop counter
		for (i = 0; i < board.getCurrentBoard()[0].length; i++) {
			int row = board.calculateRow(i, playerColor);

			if (row == INVALID_MOVE) {
				evaluationArray[i] = COLUMN_IS_FULL;
			}
			if (row != INVALID_MOVE) {

				evaluationArray[i] = calcChipsInRow(i, row, playerColor);
				// The trial cell is cleared before the early return below, so the board is
				// unchanged whatever the result; calcChipsInRow may leave either color in this
				// cell.
				board.setCurrentBoard(row, i, 0);

				if (evaluationArray[i] >= 4) {
					AIMove = i;
					return AIMove;
				}
			}
		}
		return -1;
	}

	/*
	 * Checks the number of chips in a row If that's 4, then return that
	 * otherwise calculate the best move in each case.
	 * 
	 * @param column Column where the chip will be dropped
	 * 
	 * @param row Row where the chip will be dropped
	 * 
	 * @param playerColor The color of the player to check
	 * 
	 * @return highest amount of chips in a row
	 */
	private int calcChipsInRow(int column, int row, int playerColor) {
		// Precondition: a chip of playerColor already sits at (row, column). Each check receives
		// the running maximum and returns the larger value, so the result is the best of the four
		// directions.
		int chipInRow = 0;

		chipInRow = checkVertical(column, row, playerColor, chipInRow);
		chipInRow = checkHorizontal(column, row, playerColor, chipInRow);
		chipInRow = checkDiagonalRight(column, row, playerColor, chipInRow);
		chipInRow = checkDiagonalLeft(column, row, playerColor, chipInRow);

		// Only the AI's own four returns here; an opponent's count skips the scenario block and is
		// returned at the end.
		if (chipInRow >= 4) {
			if (playerColor == this.playerColor) {
				return chipInRow;
			}
		}

		// Row 0 is the top, so row - 1 is the cell the next chip in this column would take; on the
		// top row there is none. The recursive calls use the opponent color or the two-argument
		// overload, so this block goes only one level deep.
		if (playerColor == this.playerColor && row != 0) {

			// If the opponent wins from the move after the AI
			// They will get 4 in a row
			board.setCurrentBoard(row - 1, column, 3 - playerColor);
			// The first matching scenario wins, so a move that hands the opponent four scores -4
			// even if a later test would also match. Each return clears row - 1 and leaves row to
			// the caller.
			if (calcChipsInRow(column, row - 1, 3 - playerColor) >= 4) {
				board.setCurrentBoard(
						row - 1, column, 0);
				return OPPONENT_WINS_AFTER_MOVE;
			}

			// The AI locks the opponent
			// If the opponent gets what they want after the move,
			// the AI will block them
			board.setCurrentBoard(row, column, 3 - playerColor);
			board.setCurrentBoard(row - 1, column, playerColor);
			if (calcChipsInRow(column, row - 1) >= 4) {
				board.setCurrentBoard(
						row - 1, column, 0);
				return LOCK_WINNING_COLUMN;
			}

			// Advanced AI locking from useful moves for the opponent
			// For advanced difficulty
			board.setCurrentBoard(row, column, playerColor);
			board.setCurrentBoard(row - 1, column, 3 - playerColor);
			// The opponent reply scores -2 when it reaches at least 2 and beats the AI's own count
			// at this cell.
			if (calcChipsInRow(column, row - 1, 3 - playerColor) >= 2
					&& calcChipsInRow(
							column, row - 1, 3 - playerColor) > chipInRow) {
				board.setCurrentBoard(
						row - 1, column, 0);
				return OPPONENT_BENEFIT_FROM_AI_MOVE;
			}

			// Advanced AI locking for useful moves for the AI
			// For advance difficulty
			board.setCurrentBoard(row, column, 3 - playerColor);
			board.setCurrentBoard(row - 1, column, playerColor);
			// Scores -1 when an opponent chip here would give the AI a longer line on the cell
			// above than playing here does.
			if (calcChipsInRow(column, row - 1) > chipInRow) {
				board.setCurrentBoard(
						row - 1, column, 0);
				return FORCE_OPPONENT_TO_BENEFIT_AI;
			}
			// No scenario matched: put back the AI trial chip and empty the cell above before
			// returning the plain count.
			board.setCurrentBoard(row, column, playerColor);
			board.setCurrentBoard(
					row - 1, column, 0);

		}
		return chipInRow;
	}

	/*
	 * Checks the number of chips in a row Used for the purely mathematical part
	 * of the game
	 * 
	 * @param column Column where the chip will be dropped
	 * 
	 * @param row Row where the chip will be dropped
	 * 
	 * @return highest amount of chips in a row
	 */
	public int calcChipsInRow(int column, int row) {
		// Always counts this.playerColor and never simulates replies, so the scenario tests can
		// call it without further recursion.
		int chipInRow = 0;

		chipInRow = checkVertical(column, row, playerColor, chipInRow);
		chipInRow = checkHorizontal(column, row, playerColor, chipInRow);
		chipInRow = checkDiagonalRight(column, row, playerColor, chipInRow);
		chipInRow = checkDiagonalLeft(column, row, playerColor, chipInRow);

		return chipInRow;
	}

	/*
	 * Checks the the number of chips vertically
	 * 
	 * @param column Column the chip was placed on
	 * 
	 * @param row Row the chip was placed on
	 * 
	 * @param playerColor Color which is being checked
	 * 
	 * @param chipInRow The maximum number of chips in a row
	 * 
	 * @returns The maximum number of chips in a row
	 */
	public int checkVertical(int column, int row, int playerColor,
			int chipInRow) {
		// Both counters start at 1 for the trial chip; rows grow downward, so row + counterDown
		// walks toward the bottom.
		int counterDown = 1;
		int counterUp = 1;

		// Count downwards
		while (isSameColor(column, row + counterDown, playerColor)) {
			counterDown++;
		}
		if (counterDown > chipInRow) {
			chipInRow = counterDown;
		}

		// Count empty spaces upwards; if there is no room for 4 in a row,
		// reset the result
		while (isSameColor(column, row - counterUp, 0)) {
			counterUp++;
		}
		// Chips below plus empty cells above must fit four. Example: trial chip on row 1 with one
		// own chip below gives counterDown 2 and, with one empty cell above, counterUp 2; 2 + 2 -
		// 1 = 3 < 4, so the result is 0. This also drops the maximum passed in.
		if (counterDown + counterUp - 1 < 4) {
			chipInRow = 0;
		}
		return chipInRow;
	}

	/*
	 * Checks the the number of chips horizontally
	 * 
	 * @param column Column the chip was placed on
	 * 
	 * @param row Row the chip was placed on
	 * 
	 * @param playerColor Color which is being checked
	 * 
	 * @param chipInRow The maximum number of chips in a row
	 * 
	 * @returns The maximum number of chips in a row
	 */
	public int checkHorizontal(int column, int row, int playerColor,
			int chipInRow) {
		// Two passes. The first scans at most three cells each way over own or empty cells to
		// measure room; if the open span with the trial chip is under four, chipInRow is returned
		// unchanged. The second counts unbroken chips.
		boolean opponentBlocking = false; // Boolean if the opponent is blocking
		int chipInRowTemp = 0; // Temporary holder for chip in a row
		int chipInRowRight = 1; // Right number of chips in a row
		int chipInRowLeft = 1; // Left number of chips in a row
		int counterRight = 1; // Counter for chips to the right
		int counterLeft = 1; // Counter for chips to the left
		boolean uselessMove = false; // Boolean for useless move

		// Count to the right
		while (isSameColor(
				column + counterRight, row, playerColor, 0)
				&& counterRight < 4) {
			// For the AI's own color, opponent chips end this scan, so chipInRowRight counts AI
			// chips within three cells across empty gaps; opponentBlocking can only become true
			// when scanning the opponent's color.
			if (board.getCurrentBoard()[row][column
					+ counterRight] == this.playerColor && !opponentBlocking) {
				chipInRowRight++;
			} else if (board.getCurrentBoard()[row][column
					+ counterRight] == 3 - this.playerColor) {
				opponentBlocking = true;
			}
			counterRight++;
		}

		// Count to the left
		opponentBlocking = false; // Reset boolean
		while (isSameColor(
				column - counterLeft, row, playerColor, 0)
				&& counterLeft < 4) {
			if (board.getCurrentBoard()[row][column
					- counterLeft] == this.playerColor && !opponentBlocking) {
				chipInRowLeft++;
			} else if (board.getCurrentBoard()[row][column
					- counterLeft] == 3 - this.playerColor) {
				opponentBlocking = true;
			}
			counterLeft++;
		}
		// Example: two open cells to the right and one to the left give 3 + 2 - 1 = 4, just enough
		// for four.
		if (counterRight + counterLeft - 1 < 4) {
			uselessMove = true;
		}

		// Get actual number of chips in row
		counterRight = 1;
		counterLeft = 1;
		if (!uselessMove) {
			// Count to the right
			while (isSameColor(column + counterRight, row, playerColor)) {
				counterRight++;
			}

			// Count to the left
			while (isSameColor(column - counterLeft, row, playerColor)) {
				counterLeft++;
			}

			// If the AI wants to find the opponents move
			if (playerColor != this.playerColor) {
				// If the number of connected chips is larger than the current
				// maximum
				if (counterRight + counterLeft - 1 > chipInRow) {
					chipInRow = counterRight + counterLeft - 1;
				}

			} else {
				// For the AI, a gapped count can replace the unbroken one: trial chip at c, c+1
				// empty, AI chips at c+2 and c+3 give an unbroken count of 1 but a right count of
				// 3. The larger of the right and left counts is kept.
				chipInRowTemp = counterRight + counterLeft - 1;
				// If the number of connected chips is larger than the current
				// maximum
				// From the right
				if (chipInRowRight > chipInRowTemp) {
					chipInRowTemp = chipInRowRight;
				}
				if (chipInRowLeft > chipInRowTemp) { // From the left
					chipInRowTemp = chipInRowLeft;
				}
				if (chipInRowTemp > chipInRow) {
					chipInRow = chipInRowTemp;
				}
			}
		}
		return chipInRow;
	}

	/*
	 * Checks the the number of chips diagonally
	 * 
	 * @param column Column the chip was placed on
	 * 
	 * @param row Row the chip was placed on
	 * 
	 * @param playerColor Color which is being checked
	 * 
	 * @param chipInRow The maximum number of chips in a row
	 * 
	 * @returns The maximum number of chips in a row
	 */
	public int checkDiagonalRight(int column, int row, int playerColor,
			int chipInRow) {
		// Same scheme as checkHorizontal along the diagonal running down-right and up-left, where
		// row and column change together.
		boolean opponentBlocking = false;
		int chipInRowTemp = 0; // Temp for max chip in row
		int chipInRowDiagonalUp = 1; // In diagonal
		int chipInRowDiagonalDown = 1; // Out diagonal
		int counterDiagonalUp = 1; // Counters for diagonal up
		int counterDiagonalDown = 1; // Counters for diagonal down
		boolean uselessMove = false; // Boolean for useless moves

		// Count down to the right
		while (isSameColor(column + counterDiagonalDown,
				row + counterDiagonalDown, playerColor, 0)
				&& counterDiagonalDown < 4) {
			if (board.getCurrentBoard()[row
					+ counterDiagonalDown][column
							+ counterDiagonalDown] == this.playerColor
					&& !opponentBlocking) {
				chipInRowDiagonalDown++;
			} else if (board.getCurrentBoard()[row
					+ counterDiagonalDown][column
							+ counterDiagonalDown] == 3 - this.playerColor) {
				opponentBlocking = true;
			}
			counterDiagonalDown++;
		}

		// Count up to the left
		opponentBlocking = false; // Reset opponentBlocking

		while (isSameColor(column - counterDiagonalUp,
				row - counterDiagonalUp, playerColor, 0)
				&& counterDiagonalUp < 4) {
			if (board.getCurrentBoard()[row
					- counterDiagonalUp][column
							- counterDiagonalUp] == this.playerColor
					&& !opponentBlocking) {
				chipInRowDiagonalUp++;
			} else if (board.getCurrentBoard()[row
					- counterDiagonalUp][column
							- counterDiagonalUp] == 3 - this.playerColor) {
				opponentBlocking = true;
			}
			counterDiagonalUp++;
		}

		// Check if the column is a useless move
		if (counterDiagonalDown + counterDiagonalUp - 1 < 4) {
			uselessMove = true;
		}

		// Get actual number of chips in row
		counterDiagonalUp = 1;
		counterDiagonalDown = 1;
		if (!uselessMove) {
			// Count down to the right
			while (isSameColor(column + counterDiagonalDown,
					row + counterDiagonalDown, playerColor)) {
				counterDiagonalDown++;
			}

			// Count up to the left
			while (isSameColor(column - counterDiagonalUp,
					row - counterDiagonalUp, playerColor)) {
				counterDiagonalUp++;
			}

			// If the AI wants to find the opponents move
			if (playerColor != this.playerColor) {

				// If the number of connected chips is larger than the current
				// maximum
				if ((counterDiagonalDown + counterDiagonalUp
						- 1) > chipInRow) {
					chipInRow = counterDiagonalDown
							+ counterDiagonalUp - 1;
				}

			} else {
				chipInRowTemp = counterDiagonalDown + counterDiagonalUp
						- 1;

				// If the number of connected chips is larger than the current
				// maximum
				// Downwards
				if (chipInRowDiagonalDown > chipInRowTemp) {
					chipInRowTemp = chipInRowDiagonalDown;
				}
				if (chipInRowDiagonalUp > chipInRowTemp) { // Upwards
					chipInRowTemp = chipInRowDiagonalUp;
				}
				if (chipInRowTemp > chipInRow) {
					chipInRow = chipInRowTemp;
				}
			}
		}
		return chipInRow;
	}

	/*
	 * Checks the the number of chips diagonally
	 * 
	 * @param column Column the chip was placed on
	 * 
	 * @param row Row the chip was placed on
	 * 
	 * @param playerColor Color which is being checked
	 * 
	 * @param chipInRow The maximum number of chips in a row
	 * 
	 * @returns The maximum number of chips in a row
	 */
	public int checkDiagonalLeft(int column, int row, int playerColor,
			int chipInRow) {
		// Same scheme as checkHorizontal along the diagonal running up-right and down-left.
		boolean opponentBlocking = false;
		int chipInRowTemp = 0; // Temp for max chip in row
		int chipInRowDiagonalUp = 1; // In diagonal
		int chipInRowDiagonalDown = 1; // Out diagonal
		int counterDiagonalUp = 1; // Counters for diagonal up
		int counterDiagonalDown = 1; // Counters for diagonal down
		boolean uselessMove = false; // Boolean for useless moves

		// Count up to the right
		while (isSameColor(column + counterDiagonalUp,
				row - counterDiagonalUp, playerColor, 0)
				&& counterDiagonalUp < 4) {
			if (board.getCurrentBoard()[row
					- counterDiagonalUp][column
							+ counterDiagonalUp] == this.playerColor
					&& !opponentBlocking) {
				chipInRowDiagonalUp++;
			} else if (board.getCurrentBoard()[row
					- counterDiagonalUp][column
							+ counterDiagonalUp] == 3 - this.playerColor) {
				opponentBlocking = true;
			}
			counterDiagonalUp++;
		}

		// Count down to the left
		opponentBlocking = false; // Reset opponentBlocking

		while (isSameColor(column - counterDiagonalDown,
				row + counterDiagonalDown, playerColor, 0)
				&& counterDiagonalDown < 4) {
			if (board.getCurrentBoard()[row
					+ counterDiagonalDown][column
							- counterDiagonalDown] == this.playerColor
					&& !opponentBlocking) {
				chipInRowDiagonalDown++;
			} else if (board.getCurrentBoard()[row
					+ counterDiagonalDown][column
							- counterDiagonalDown] == 3 - this.playerColor) {
				opponentBlocking = true;
			}
			counterDiagonalDown++;
		}

		// Check if the column is a useless move
		if (counterDiagonalUp + counterDiagonalDown - 1 < 4) {
			uselessMove = true;
		}

		// Get actual number of chips in row
		counterDiagonalUp = 1;
		counterDiagonalDown = 1;
		if (!uselessMove) {
			// Count up to the right
			while (isSameColor(column + counterDiagonalUp,
					row - counterDiagonalUp, playerColor)) {
				counterDiagonalUp++;
			}
			// Count down to the left
			while (isSameColor(column - counterDiagonalDown,
					row + counterDiagonalDown, playerColor)) {
				counterDiagonalDown++;
			}
			// If the AI wants to find the opponents move
			if (playerColor != this.playerColor) {
				// If the number of connected chips is larger than the current
				// maximum
				if (counterDiagonalUp + counterDiagonalDown
						- 1 > chipInRow) {
					chipInRow = counterDiagonalUp
							+ counterDiagonalDown - 1;
				}

			} else {
				chipInRowTemp = counterDiagonalDown + counterDiagonalUp
						- 1;

				// If the number of connected chips is larger than the current
				// maximum
				if (chipInRowDiagonalDown > chipInRowTemp) {
					chipInRowTemp = chipInRowDiagonalDown;
				}
				if (chipInRowDiagonalUp > chipInRowTemp) {
					chipInRowTemp = chipInRowDiagonalUp;
				}
				if (chipInRowTemp > chipInRow) {
					chipInRow = chipInRowTemp;
				}
			}
		}
		return chipInRow;
	}

	/*
	 * Checks if the chip at a position has the wanted color
	 * 
	 * @param column of wanted color
	 * 
	 * @param row of wanted color
	 * 
	 * @playerColor wanted chip color
	 * 
	 * @return true if chip at position is the same color
	 */
	private boolean isSameColor(int column, int row, int playerColor) {

		// If row or column is outside of the board
		if (row < 0 || row >= board.getCurrentBoard().length || column < 0
				|| column >= board.getCurrentBoard()[0].length) {
			return false;
		} else {
			return board.getCurrentBoard()[row][column] == playerColor;
		}
	}

	/*
	 * Checks if the chip at a position has the wanted color or is empty
	 * 
	 * @param column of wanted color
	 * 
	 * @param row of wanted color
	 * 
	 * @playerColor wanted chip color
	 * 
	 * @return true if chip at position is the same color or the empty value
	 */
	private boolean isSameColor(int column, int row, int playerColor,
			int emptyColor) {

		// True for the wanted color or emptyColor; off-board is false, so the room scans stop at
		// the edge.
		if (row < 0 || row >= board.getCurrentBoard().length || column < 0
				|| column >= board.getCurrentBoard()[0].length) {
			return false;
		} else {
			return board.getCurrentBoard()[row][column] == playerColor
					|| board.getCurrentBoard()[row][column] == emptyColor;
		}
	}

	/*
	 * Calculates the highest numbers of chips in a row
	 * 
	 * @param evaluationArray Evaluation array which would be checked to get the
	 * max
	 * 
	 * @return The max number of chips in a row
	 */
	public int evaluateHighestNumberOfChips(int[] evaluationArray) {
		int i = 0; // Loop counter
		// Starts at Integer.MIN_VALUE so an array of only negative scores still yields its
		// largest; an empty array returns MIN_VALUE.
		int highest = Integer.MIN_VALUE;
		for (i = 0; i < evaluationArray.length; i++) {
			if (evaluationArray[i] >= highest) {
				highest = evaluationArray[i];
			}
		}
		return highest;
	}

	/*
	 * Sets the player number
	 * 
	 * @param playerNo The player number
	 */
	public void setPlayerNo(int playerNo) {
		this.playerNo = playerNo;
	}

	/*
	 * Gets the player number
	 * 
	 * @return The player number
	 */
	public int getPlayerNo() {
		return this.playerNo;
	}

	/*
	 * Sets the player chip color
	 * 
	 * @param playerColor The player color for the local computer
	 */
	public void setPlayerColor(int playerColor) {
		this.playerColor = playerColor;
	}

	/*
	 * Gets the player chip color
	 * 
	 * @return The player color
	 */
	public int getPlayerColor() {
		return this.playerColor;
	}

	/*
	 * Sets whether the AI is about to make its first move
	 */
	public void setFirstMoveForAI(boolean firstMoveForAI) {
		// calculateMove also treats an empty board as a first move, so clearing this flag does not
		// skip the opening move on an empty board.
		this.firstMoveForAI = firstMoveForAI;
	}
}
