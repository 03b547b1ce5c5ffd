package selvono.general;

import java.io.IOException;

/**
 * Abstract Player class which represents a player of the game. The different
 * subclasses represents a human made move, computer made move, or a remote made
 * move.
 */
public abstract class Player {

	/**
	 * Returns the move made by a player
	 *
	 * @return int to be immediately put into the board
	 * @param lastMove
	 *            the last made move(column)
	 * @throws java.io.IOException
	 *             if reading a remote move fails
	 * @throws java.lang.InterruptedException
	 *             if the game thread is externally interrupted to force it to
	 *             quit
	 */
	public abstract int getMove(int lastMove) throws IOException, InterruptedException;

	/**
	 * Sets the player's number
	 *
	 * @param playerNo
	 */
	public abstract void setPlayerNo(int playerNo);

	/**
	 * Returns the player's number
	 *
	 * @return int player's number
	 */
	public abstract int getPlayerNo();

	/**
	 * Sets the player's color
	 *
	 * @param playerColor
	 */
	public abstract void setPlayerColor(int playerColor);

	/**
	 * Returns the player's color
	 *
	 * @return int player's color
	 */
	public abstract int getPlayerColor();
}
