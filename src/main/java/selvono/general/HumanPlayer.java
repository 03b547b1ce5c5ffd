package selvono.general;

import selvono.gui.BoardPanel;

/**
 * Class which represents a Human Player. The moves are taken from the board
 * panel.
 */
public class HumanPlayer extends Player {

	/*
	 * The boardPanels where the jlabels are placed on
	 */
	private BoardPanel boardPanel;
	// The number of the player
	private int playerNo;

	// The color of the piece of the player
	private int playerColor;

	/**
	 * Constructs a Human Player which plays in the physical world, this player
	 * "uses" the gui for interaction between man and machine
	 */
	public HumanPlayer(BoardPanel boardPanel, int playerColor) {
		// The panel is the only source of this player's moves.
		this.boardPanel = boardPanel;
		this.playerColor = playerColor;
	}

	/**
	 * Returns the move made by the human
	 *
	 * @return An int representing the column which the user chose
	 * @throws java.lang.InterruptedException
	 *             if the game thread is externally interrupted to force it to quit
	 */
	public int getMove(int lastMove) throws InterruptedException {
		// Blocks until the user picks a column in the panel; lastMove is unused because the human
		// sees the board. An interrupt ends the wait with InterruptedException.
		return boardPanel.makeNewMove();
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
	 *
	 */
	public void setPlayerColor(int playerColor) {
		this.playerColor = playerColor;
	}

	/**
	 * Gets the playerColor
	 *
	 * @return The color of the player
	 */
	public int getPlayerColor() {
		return playerColor;
	}
}
