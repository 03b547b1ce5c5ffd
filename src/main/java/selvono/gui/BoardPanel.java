package selvono.gui;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The board of the MainGUI: a grid of jlabels, row 0 at the top as in Board. A click on a cell
 * hands its column to the game thread waiting in makeNewMove.
 */
public class BoardPanel extends JPanel
{
    // Indexed by the player color: 0 empty, 1 player A, 2 player B
    private static final Color[] PIECE_COLORS = {Color.white, Color.red, Color.yellow};

    private JLabel[][] jLabelCells;
    private int chosenColumn;

    public BoardPanel(int numberOfRow, int numberOfColumn)
    {
        super(new GridLayout(numberOfRow, numberOfColumn, 6, 6));
        setBackground(new Color(50, 80, 178));
        jLabelCells = new JLabel[numberOfRow][numberOfColumn];
        for (int row = 0; row < numberOfRow; row++)
        {
            for (int column = 0; column < numberOfColumn; column++)
            {
                final int clickedColumn = column;
                JLabel jLabelCell = new JLabel();
                jLabelCell.setOpaque(true);
                jLabelCell.setBorder(BorderFactory.createLoweredBevelBorder());
                jLabelCell.addMouseListener(new MouseAdapter()
                {
                    public void mouseClicked(MouseEvent e)
                    {
                        setNewMove(clickedColumn);
                    }
                });
                jLabelCells[row][column] = jLabelCell;
                add(jLabelCell);
            }
        }
        clearGUIBoard();
    }

    // Blocks the game thread until a cell is clicked, and returns its column
    public synchronized int makeNewMove() throws InterruptedException
    {
        wait();
        return chosenColumn;
    }

    private synchronized void setNewMove(int column)
    {
        // A click while no move is awaited wakes nobody, so it is ignored.
        chosenColumn = column;
        notify();
    }

    public void updatePieceOnBoard(int row, int column, int playerColor)
    {
        jLabelCells[row][column].setBackground(PIECE_COLORS[playerColor]);
    }

    public void setCurrentBoard(int row, int column, int playerColor)
    {
        updatePieceOnBoard(row, column, playerColor);
    }

    public void clearGUIBoard()
    {
        for (int row = 0; row < jLabelCells.length; row++)
        {
            for (int column = 0; column < jLabelCells[row].length; column++)
            {
                updatePieceOnBoard(row, column, 0);
            }
        }
    }
}
