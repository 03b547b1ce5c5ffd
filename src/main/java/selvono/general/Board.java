package selvono.general;

/**
 * The grid is indexed [row][column] with row 0 at the top; chips stack from the highest row index
 * upward. Cells hold EMPTY or a player color.
 */
public class Board {

	private int[][] currentBoard; // Current drawn board and state
	private boolean thereIsAWinner; // boolean to check winner
	private boolean boardIsFull; // Boolean to check is board is full
	private int row; // Amount of row
	private int column; // Amount of columns

	private final int INVALID_MOVE = -2; // Move which is not allowed

	// Values for local board
	public final int EMPTY = 0;
	public final int FOUR_IN_ROW = 4;

	/*
	 * Creates board of defined size
	 * 
	 * @param row The number of rows to be created
	 * 
	 * @param column The number of column to be created
	 */
	public Board(int row, int column) {
		this.currentBoard = new int[row][column];
		this.row = row;
		this.column = column;
	}

	/*
	 * Gets the current board
	 * 
	 * @return Two dimension array for the ongoing connect 4 board
	 */
	public int[][] getCurrentBoard() {
		// Returns the live array, so writes through it change the board. clearBoard replaces the
		// array, so a reference kept from before then holds the old grid.
		return this.currentBoard;
	}

	/*
	 * Sets the current row and column with current player color
	 * 
	 * @param row The row value
	 * 
	 * @param column The column value
	 * 
	 * @param playerColor The player color which the board will be set
	 */
	public void setCurrentBoard(int row, int column, int playerColor) {
		this.currentBoard[row][column] = playerColor;
	}

	/*
	 * Checks if there is a winner
	 * 
	 * @return Boolean for if there is a winner
	 */
	public boolean getThereIsAWinner() {
		return this.thereIsAWinner;
	}

	/*
	 * Checks if the board is full
	 * 
	 * @return Boolean for if the board is full
	 */
	public boolean getBoardIsFull() {
		return this.boardIsFull;
	}

	/*
	 * Checks if the move is valid
	 * 
	 * @param column The column the player wants to choose
	 * 
	 * @param playerColor The color of the player's chip
	 * 
	 * @returns -2 for invalid move otherwise the row chosen
	 */
	public int checkMove(int column, int playerColor) {
		if (column == INVALID_MOVE)
			return INVALID_MOVE;
		// calculateRow already drops the chip, so the winner and full checks run on the updated
		// grid. A full column gives -2, and every winner probe at that row falls off the board.
		int row = calculateRow(column, playerColor);
		checkIfWinner(column, row, playerColor);
		checkIfBoardIsFull();
		return row;
	}

	/*
	 * Calculates available row for the column
	 * 
	 * @param column The column wanted
	 * 
	 * @param playerColor The color wanted to check
	 * 
	 * @return The row available
	 */
	public int calculateRow(int column, int playerColor) {
		int i = 0; // Loop counter

		// Loops up the board until it finds a empty space to put the chip, and
		// returns the row value which is open
		for (i = this.currentBoard.length - 1; i >= 0; i--) {
			if (this.currentBoard[i][column] == EMPTY) {
				this.currentBoard[i][column] = playerColor;
				return i;
			}
		}

		return INVALID_MOVE;
	}

	/*
	 * Checks if there is a winner
	 * 
	 * @param column The column the player dropped their chip
	 * 
	 * @param row The row value of where the player dropped their chip
	 * 
	 * @param playerColor The color of the current player
	 */
	public void checkIfWinner(int column, int row, int playerColor) {
		if (playerColor == EMPTY)
			return;

		int i = 1; // Loop counter
		int j = 1; // Second loop counter

		// Check vertically
		while (isSameColor(column, row + i, playerColor)) {
			i++;
		}
		if (i >= FOUR_IN_ROW) {
			// thereIsAWinner only becomes true in this method; only clearBoard resets it.
			this.thereIsAWinner = true;
			return;

		}

		i = 1;
		j = 1;
		// Check horizontally
		while (isSameColor(column + i, row, playerColor)) {
			i++;
		}

		while (isSameColor(column - j, row, playerColor)) {
			j++;
		}
		// Both counters start at 1 and both include the new chip, hence the - 1: two to the right
		// and one to the left give 3 + 2 - 1 = 4.
		if (i + j - 1 >= FOUR_IN_ROW) {
			this.thereIsAWinner = true;
			return;
		}

		i = 1;
		j = 1;
		// Check diagonally
		while (isSameColor(column + i, row + i, playerColor)) {
			i++;
		}

		while (isSameColor(column - j, row - j, playerColor)) {
			j++;
		}
		if (i + j - 1 >= FOUR_IN_ROW) {
			this.thereIsAWinner = true;
			return;
		}

		i = 1;
		j = 1;
		// Check other diagonal
		while (isSameColor(column + i, row - i, playerColor)) {
			i++;
		}
		while (isSameColor(column - j, row + j, playerColor)) {
			j++;
		}
		if (i + j - 1 >= FOUR_IN_ROW) {
			this.thereIsAWinner = true;
			return;
		}
	}

	/*
	 * Checks if the chip at the position has the wanted color
	 * 
	 * @param column The column to check
	 * 
	 * @param row The row to check
	 * 
	 * @param playerColor The wanted color to be checked
	 */
	private boolean isSameColor(int column, int row, int playerColor) {

		// If row or column is outside of the board
		if (row < 0 || row >= this.currentBoard.length || column < 0
				|| column >= this.currentBoard[0].length) {
			return false;
		} else {
			return this.currentBoard[row][column] == playerColor;
		}
	}

	/*
	 * Checks if the board is full
	 */
	public void checkIfBoardIsFull() {
		int i = 0; // Loop counter
		// Top row
		for (i = 0; i < this.currentBoard[0].length; i++) {
			if (this.currentBoard[0][i] == EMPTY) {
				return;
			}
		}
		this.boardIsFull = true;
	}

	/*
	 * Checks if the column is full
	 */
	public boolean checkIfColumnIsFull(int column) {
		// Row 0 is the top, so a non-empty top cell leaves no room in the column.
		return this.currentBoard[0][column] != EMPTY;
	}

	/*
	 * Checks if the board is empty
	 * 
	 * @return Boolean for if the board is empty or not
	 */
	public boolean checkIfBoardIsEmpty() {

		// All row and column
		for (int i = this.currentBoard.length - 1; i >= 0; i--) {
			for (int j = 0; j < this.currentBoard[0].length; j++) {
				if (this.currentBoard[i][j] != EMPTY) {
					return false;
				}
			}
		}
		return true;
	}

	/*
	 * Reset the board
	 */
	public void clearBoard() {
		// A new array, so references obtained earlier from getCurrentBoard keep the old grid.
		this.currentBoard = new int[row][column];
		this.thereIsAWinner = false;
		this.boardIsFull = false;
	}
}
